package net.obvelin.mining_business.utils;

/**
 * Prints one line to standard output: the tag, the class and the formatted message.
 */
public class Logger
{

	public enum Tag
	{
		DEBUG
	}

	public static void print(Tag tag, Class<?> source, String format, Object... args)
	{
		System.out.println("[" + tag + "] " + source.getSimpleName() + ": " + String.format(format, args));
	}

}
