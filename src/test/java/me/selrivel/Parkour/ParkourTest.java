/*
 * Runs the plug-in end to end: each test feeds script lines through System.in to Server.main,
 * which enables the plug-in and plays them, and compares what was printed to System.out. run
 * deletes config.yml first, so the enable test sees a freshly written one, and a non-null edit
 * replaces that file once input is read.
 */
package me.selrivel.Parkour;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class ParkourTest {

	static final Path CONFIG = Path.of("plugins/Parkour/config.yml");
	String edit; // written over config.yml once the plug-in is enabled

	String run(String... lines) throws Exception {
		Files.deleteIfExists(CONFIG);
		// Scanner in Server.main pulls input through this bulk read, first after onEnable has run,
		// so edit overwrites the config the plug-in just saved.
		System.setIn(new FilterInputStream(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8))) {
			public int read(byte[] b, int off, int len) throws IOException {
				if (edit != null) Files.writeString(CONFIG, edit);
				return super.read(b, off, len);
			}
		});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// UTF-8 keeps the § colour signs intact for the string comparisons.
		System.setOut(new PrintStream(out, true, UTF_8));
		Server.main(null);
		System.setOut(console);
		return out.toString(UTF_8);
	}

	@Test
	public void enable() throws Exception {
		run();
		assertEquals("checkpoint-block: GOLD_BLOCK", Files.readAllLines(CONFIG).get(0));
	}

	@Test
	public void checkpoint() throws Exception {
		// The teleport expects 1 1 0, where Steve stood as he stepped onto the gold block under 2
		// 1 0.
		assertEquals("§cNo checkpoint yet!\nSteve is at 1.0 1.0 0.0\nSteve is at 2.0 1.0 0.0\nSteve is at 1.0 1.0 0.0\n§aBack to checkpoint!\n",
				run("/checkpoint", "block 2 0 0 GOLD_BLOCK", "move 1 1 0", "move 2 1 0", "/checkpoint"));
	}

	@Test
	public void respawn() throws Exception {
		// The step onto the redstone block before any checkpoint goes through; the last one sends
		// Steve back to 1 1 0 instead.
		assertEquals("Steve is at 5.0 1.0 0.0\nSteve is at 1.0 1.0 0.0\nSteve is at 2.0 1.0 0.0\nSteve is at 1.0 1.0 0.0\n§aBack to checkpoint!\n",
				run("block 5 0 0 REDSTONE_BLOCK", "block 2 0 0 GOLD_BLOCK", "move 5 1 0", "move 1 1 0", "move 2 1 0", "move 5 1 0"));
	}

	@Test
	public void finish() throws Exception {
		// Clicking the gold plate on the iron block finishes and clears the checkpoint.
		assertEquals("Steve is at 2.0 1.0 0.0\n§6Finished!\n§cNo checkpoint yet!\n",
				run("block 2 0 0 GOLD_BLOCK", "move 2 1 0", "block 7 0 0 IRON_BLOCK", "block 7 1 0 GOLD_PLATE", "click 7 1 0", "/checkpoint"));
	}

	@Test
	public void help() throws Exception {
		// The limit -1 keeps the empty piece after the last newline, so 8 means seven lines.
		assertEquals(8, run("/checkpoint help").split("\n", -1).length);
	}

	@Test
	public void reload() throws Exception {
		edit = "reload-config: '&aEdited!'";
		// The first reload lacks op; the second reads the edited file, &a turned into §a.
		assertEquals("§cNo permission!\n§aEdited!\n", run("/checkpoint reload", "op", "/checkpoint reload"));
	}

	@Test
	public void console() throws Exception {
		// Without a slash the console sends it, and a false result prints the usage line.
		assertEquals("You must be a player!\n/checkpoint\n", run("checkpoint"));
	}
}
