// Stand-in for Bukkit's plug-in command.
package org.bukkit.command;

public class Command {

	private final String name;
	/**
	 * Null until setExecutor runs, unlike Bukkit's PluginCommand, which falls back to its owning
	 * plugin.
	 */
	private CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
