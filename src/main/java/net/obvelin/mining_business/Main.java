package net.obvelin.mining_business;

import java.awt.Color;
import java.awt.Rectangle;

import net.obvelin.mining_business.engine.gui.GuiWindow;
import net.obvelin.mining_business.window.GameLooper;

/**
 * Starts the game: the looper comes first, as GuiWindow's static block needs it.
 */
public class Main
{

	public static void main(String[] args)
	{
		GameLooper looper = new GameLooper("Mining Business", 800, 600);

		GuiWindow window = new GuiWindow(new Rectangle(100, 100, 300, 200), "main", "Mining Business", Color.lightGray);
		window.open();

		looper.start(GuiWindow::globalUpdate, GuiWindow::globalRender);
	}

}
