package net.obvelin.mining_business;

import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * Starts the game as a player does and works it with the real mouse of the display.
 */
public class MainTest
{

	private final Robot robot;

	public MainTest() throws Exception
	{
		robot = new Robot();
	}

	private boolean waitForColor(Point origin, int x, int y, Color color) throws InterruptedException
	{
		for (int i = 0; i < 100; i++)
		{
			if (robot.getPixelColor(origin.x + x, origin.y + y).equals(color))
				return true;
			Thread.sleep(50);
		}
		return false;
	}

	@Test
	public void startShowsTheWindowAndTheLoopDragsAndClosesIt() throws Exception
	{
		Main.main(new String[0]);
		Canvas canvas = (Canvas) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0);
		robot.waitForIdle();
		Point origin = canvas.getLocationOnScreen();

		// The window at 100,100 and 300 wide has its close box at 378,103.
		assertTrue(waitForColor(origin, 388, 113, Color.red));
		assertTrue(waitForColor(origin, 100, 200, Color.white));

		// Dragging the title bar by 100,50 moves the close box with it; the border is blue meanwhile.
		// The grab is taken on the first frame with the button down, and a cursor that outruns the
		// title bar ends the drag, so each step waits for the window.
		robot.mouseMove(origin.x + 150, origin.y + 110);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		assertTrue(waitForColor(origin, 100, 200, Color.blue));
		for (int i = 1; i <= 10; i++)
		{
			robot.mouseMove(origin.x + 150 + i * 10, origin.y + 110 + i * 5);
			assertTrue(waitForColor(origin, 388 + i * 10, 113 + i * 5, Color.red));
		}
		assertTrue(waitForColor(origin, 200, 250, Color.blue));
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		assertTrue(waitForColor(origin, 200, 250, Color.white));

		// A left click on the moved close box closes the window.
		robot.mouseMove(origin.x + 488, origin.y + 163);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		assertTrue(waitForColor(origin, 488, 163, Color.black));
	}

}
