/*
 * Every test opens its own window at 100,100 sized 300 by 200, and opening hides the window before
 * it, so each test works on a fresh front window while the looper and canvas are shared. Events
 * reach windows only through the canvas listeners, and the grab for a drag is taken only when a
 * test calls globalUpdate, so the tests step the loop by hand.
 */
package net.obvelin.mining_business.engine.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.obvelin.mining_business.window.GameLooper;

/**
 * Drives windows as the game does: mouse events go through the looper's canvas to its button
 * input, then GuiWindow.globalUpdate and globalRender run as the loop runs them.
 */
public class GuiWindowTest
{

	/**
	 * Found as the first component of the first frame's content pane, which is the looper's canvas
	 * as long as no other frame was made first.
	 */
	private static Canvas canvas;

	@BeforeClass
	public static void startLooper()
	{
		// The constructor registers the instance and the canvas listeners, but start is never
		// called, so no loop thread competes with the tests' own update and render calls.
		new GameLooper("test", 800, 600);
		canvas = (Canvas) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0);
	}

	private static void mouse(int id, int x, int y, int button)
	{
		// Builds the event with no modifiers, one click and the given button; dispatching it on
		// the canvas reaches the button input that the looper attached.
		canvas.dispatchEvent(new MouseEvent(canvas, id, 0, 0, x, y, 1, false, button));
	}

	private static GuiWindow openWindow(String name)
	{
		GuiWindow window = new GuiWindow(new Rectangle(100, 100, 300, 200), name, name, Color.gray);
		window.open();
		return window;
	}

	private static String output(Runnable action)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush puts each logged line into the buffer at once, and the finally restores the
		// real stream even if the action throws.
		System.setOut(new PrintStream(bytes, true));
		try
		{
			action.run();
		}
		finally
		{
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void openBringsTheWindowToTheFrontAndClosesThePreviousOne()
	{
		GuiWindow back = openWindow("back");
		GuiWindow[] front = new GuiWindow[1];

		// The one-slot array lets the lambda hand the new window out.
		assertTrue(output(() -> front[0] = openWindow("front")).contains("Window opened: \"window[front]\""));
		assertFalse(back.visible);
		assertTrue(front[0].visible);

		// Opening an open window changes nothing.
		assertEquals("", output(front[0]::open));
		assertTrue(front[0].visible);
	}

	@Test
	public void autoCloseClosesTheFrontWindow()
	{
		GuiWindow window = openWindow("auto");
		GuiWindow.autoClose();
		assertFalse(window.visible);
	}

	@Test
	public void onlyALeftClickInTheCloseBoxClosesAndOnlyTheFirstWindow()
	{
		GuiWindow back = openWindow("closeBack");
		GuiWindow front = openWindow("closeFront");
		// A second visible window with its box at the same place, which open() alone never leaves.
		back.visible = true;

		// The close box of a window at 100,100 and 300 wide covers 378..398, 103..123.
		mouse(MouseEvent.MOUSE_PRESSED, 388, 113, MouseEvent.BUTTON3);
		mouse(MouseEvent.MOUSE_RELEASED, 388, 113, MouseEvent.BUTTON3);
		// x 370 lies 8 left of the box, so this left click misses it.
		mouse(MouseEvent.MOUSE_PRESSED, 370, 113, MouseEvent.BUTTON1);
		mouse(MouseEvent.MOUSE_RELEASED, 370, 113, MouseEvent.BUTTON1);
		assertTrue(front.visible);

		// The close happens on the press, so only the press is captured; it closes the front
		// window alone, although the back window's box is under the same point.
		String log = output(() -> mouse(MouseEvent.MOUSE_PRESSED, 388, 113, MouseEvent.BUTTON1));
		mouse(MouseEvent.MOUSE_RELEASED, 388, 113, MouseEvent.BUTTON1);
		assertTrue(log.contains("Window closed: \"window[closeFront]\""));
		assertFalse(front.visible);
		assertTrue(back.visible);
	}

	@Test
	public void dragMovesTheWindowAndItsPartsUntilReleaseOrLeavingTheTitleBar()
	{
		GuiWindow window = openWindow("drag");
		GuiComponent child = new GuiComponent(new Rectangle(10, 10, 20, 20), "child");
		window.addComponent(child);

		// Grab the title bar 30,10 from the window's corner and move the mouse by 50,10.
		mouse(MouseEvent.MOUSE_MOVED, 130, 110, MouseEvent.NOBUTTON);
		mouse(MouseEvent.MOUSE_PRESSED, 130, 110, MouseEvent.BUTTON1);
		// The grab is taken during this update, not by the press itself.
		GuiWindow.globalUpdate(16);
		assertTrue(window.isDragged());
		mouse(MouseEvent.MOUSE_DRAGGED, 180, 120, MouseEvent.NOBUTTON);
		GuiWindow.globalUpdate(16);
		assertEquals(150, window.getPositionX(), 0);
		assertEquals(110, window.getPositionY(), 0);
		// Children sit 2,27 beyond their relative position from the window corner: 150 + 10 + 2 =
		// 162 and 110 + 10 + 27 = 147.
		assertEquals(162, child.getPositionX(), 0);
		assertEquals(147, child.getPositionY(), 0);

		// The title bar followed, so the drag goes on below the old one.
		mouse(MouseEvent.MOUSE_DRAGGED, 180, 132, MouseEvent.NOBUTTON);
		GuiWindow.globalUpdate(16);
		// The grab offset of 10 holds: 132 - 10 = 122.
		assertEquals(122, window.getPositionY(), 0);

		mouse(MouseEvent.MOUSE_RELEASED, 180, 132, MouseEvent.BUTTON1);
		GuiWindow.globalUpdate(16);
		assertFalse(window.isDragged());

		// A cursor that leaves the title bar ends the drag where the window is.
		mouse(MouseEvent.MOUSE_PRESSED, 180, 132, MouseEvent.BUTTON1);
		GuiWindow.globalUpdate(16);
		assertTrue(window.isDragged());
		mouse(MouseEvent.MOUSE_DRAGGED, 180, 300, MouseEvent.NOBUTTON);
		GuiWindow.globalUpdate(16);
		// Row 300 is far below the title bar, so the update ends the drag and the window keeps its
		// last y.
		assertFalse(window.isDragged());
		assertEquals(122, window.getPositionY(), 0);
		mouse(MouseEvent.MOUSE_RELEASED, 180, 300, MouseEvent.BUTTON1);

		// The close box followed: at 150,122 it covers 428..448, 125..145.
		mouse(MouseEvent.MOUSE_PRESSED, 438, 135, MouseEvent.BUTTON1);
		mouse(MouseEvent.MOUSE_RELEASED, 438, 135, MouseEvent.BUTTON1);
		assertFalse(window.visible);

		// A hidden window does not drag.
		mouse(MouseEvent.MOUSE_MOVED, 180, 132, MouseEvent.NOBUTTON);
		mouse(MouseEvent.MOUSE_PRESSED, 180, 132, MouseEvent.BUTTON1);
		GuiWindow.globalUpdate(16);
		mouse(MouseEvent.MOUSE_RELEASED, 180, 132, MouseEvent.BUTTON1);
		assertFalse(window.isDragged());
	}

	@Test
	public void componentsArePlacedInsideTheWindowAndFoundByNameIndexOrReference()
	{
		GuiWindow window = openWindow("components");
		GuiComponent first = new GuiComponent(new Rectangle(10, 10, 20, 20), "twin");
		GuiComponent second = new GuiComponent(new Rectangle(0, 0, 20, 20), "twin");
		GuiComponent other = new GuiComponent(new Rectangle(0, 0, 20, 20), "other");
		window.addComponent(first);
		window.addComponent(second);
		window.addComponent(other);

		// 100 + 10 + 2 and 100 + 10 + 27, the same offset the drag test sees.
		assertEquals(112, first.getPositionX(), 0);
		assertEquals(137, first.getPositionY(), 0);

		// With duplicate names, the lookup by name returns the one added earliest.
		assertSame(first, window.getComponent("twin"));
		assertSame(second, window.getComponent(1));
		assertEquals(0, window.getComponentIndex("twin"));
		assertEquals(1, window.getComponentIndex(second));
		// Lookup by reference needs the same object; an equal name is not enough.
		assertEquals(-1, window.getComponentIndex(new GuiComponent(new Rectangle(0, 0, 20, 20), "twin")));
		assertEquals(-1, window.getComponentIndex("missing"));
		assertNull(window.getComponent("missing"));

		window.removeComponent("twin");
		// Removing by name drops only the first twin, so the second moves up to index 0.
		assertEquals(0, window.getComponentIndex(second));
		window.removeComponent(other);
		assertEquals(-1, window.getComponentIndex(other));
		window.removeComponent(0);
		assertEquals(-1, window.getComponentIndex(second));
	}

	@Test
	public void renderDrawsTheFrontWindowItsBorderCloseBoxAndChildren()
	{
		GuiWindow window = openWindow("render");
		window.addComponent(new GuiComponent(new Rectangle(10, 10, 20, 20), "green")
		{
			@Override
			public void render(Graphics2D graphics)
			{
				graphics.setColor(Color.green);
				graphics.fill(bounds);
			}
		});

		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		GuiWindow.globalRender(image.createGraphics());
		// The close box and the left border column at x 100 are drawn over the gray body.
		assertEquals(Color.red.getRGB(), image.getRGB(388, 113));
		assertEquals(Color.white.getRGB(), image.getRGB(100, 200));
		assertEquals(Color.gray.getRGB(), image.getRGB(200, 200));
		// 115,140 lies inside the child, which is placed at 112,137 and is 20 square.
		assertEquals(Color.green.getRGB(), image.getRGB(115, 140));

		mouse(MouseEvent.MOUSE_MOVED, 130, 110, MouseEvent.NOBUTTON);
		mouse(MouseEvent.MOUSE_PRESSED, 130, 110, MouseEvent.BUTTON1);
		GuiWindow.globalUpdate(16);
		GuiWindow.globalRender(image.createGraphics());
		mouse(MouseEvent.MOUSE_RELEASED, 130, 110, MouseEvent.BUTTON1);
		// The render ran while the window was dragged, so the image keeps the blue border although
		// the release came after.
		assertEquals(Color.blue.getRGB(), image.getRGB(100, 200));
	}

}
