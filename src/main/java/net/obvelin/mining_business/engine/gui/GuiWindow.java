/*
 * Draggable GUI window that keeps every window in one shared static list, whose first entry is
 * treated as the front window and is the only one that globalUpdate, globalRender and autoClose
 * touch. A static block registers two button groups with the game looper's input: one closes a
 * window when its close box is left-clicked, the other records the latest mouse position. open()
 * puts a window at the front and hides the previous front one. update() starts and follows a drag
 * while the left button is held over the title strip, and the position overrides keep the title
 * strip, close box and child components in step.
 */
package net.obvelin.mining_business.engine.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.obvelin.mining_business.annotations.Versioning;
import net.obvelin.mining_business.engine.Entity;
import net.obvelin.mining_business.utils.Logger;
import net.obvelin.mining_business.window.input.buttons.ButtonAction;
import net.obvelin.mining_business.window.input.buttons.ButtonGroup;

@Versioning(minor = 3, patch = 16, working = true)
public class GuiWindow extends GuiComponent {

	private String				title;

	private Color				backgroundColor;
	/**
	 * Index 0 is the front window; globalUpdate, globalRender and autoClose need at least one
	 * window to have been constructed.
	 */
	private static List<GuiWindow> windows = Collections.synchronizedList(new LinkedList<GuiWindow>());

	/**
	 * Shared by all windows and written only by the move group's action; update() reads the
	 * current position for drag hit-testing.
	 */
	private static Point		mouseLastPosition;
	private static Point		mouseCurrentPosition;

	private static final int BORDER_HEIGHT = 25;
	private static final int CLOSE_WIDTH = 20;
	private static final int CLOSE_HEIGHT = 20;
	private static final Color BORDER_COLOR = Color.white;
	private static final Color DRAGGING_BORDER_COLOR = Color.blue;

	private boolean				dragged;
	/**
	 * Window position at the moment the drag began.
	 */
	private Point				start;
	/**
	 * Cursor offset from the window's top-left corner at the moment of the grab.
	 */
	private Point				drag;

	/**
	 * Box 20 by 20 pixels, 2 pixels in from the right edge and 3 pixels down from the top.
	 */
	private Entity				close;
	/**
	 * Title strip spanning the full window width, 25 pixels high.
	 */
	private Entity				border;

	private ArrayList<GuiComponent> components;

	static
	{

		mouseLastPosition = new Point(0, 0);
		mouseCurrentPosition = new Point(0, 0);

		ButtonGroup closeGroup = new ButtonGroup(false);
		closeGroup.setEnabled(true);
		closeGroup.addTriggers(MouseEvent.BUTTON1, MouseEvent.BUTTON3);
		closeGroup.addAction(new ButtonAction()
		{
			@Override
			public void trigger(MouseEvent e)
			{

				// Right clicks still reach this action but are ignored.
				if (e.getButton() == MouseEvent.BUTTON3)
					return;

				// Iterating a synchronized list needs a manual lock on the list itself.
				synchronized (windows)
				{
					for (GuiWindow window : windows)
					{
						// The list is searched from the front, and the break means at most one
						// window closes per click.
						if (window.close.getBounds().contains(e.getX(), e.getY()))
						{
							window.close();
							break;
						}
					}
				}
			}
		});

		ButtonGroup moveGroup = new ButtonGroup(true);
		moveGroup.setEnabled(true);
		moveGroup.addAction(new ButtonAction()
		{
			@Override
			public void trigger(MouseEvent e)
			{

				// The old current position has to be copied before it is overwritten.
				mouseLastPosition.x = mouseCurrentPosition.x;
				mouseLastPosition.y = mouseCurrentPosition.y;

				mouseCurrentPosition.x = e.getX();
				mouseCurrentPosition.y = e.getY();
			}
		});

		getGameLooper().getButtonInput().addGroup(closeGroup);
		getGameLooper().getButtonInput().addGroup(moveGroup);
	}

	public static void autoClose()
	{
		windows.get(0).close();
	}

	/**
	 * @param name
	 *            appended to "window[]". Entity names -> "window[name]",
	 *            "window[name].close", "window[name].border"
	 */
	public GuiWindow(Rectangle bounds, String name, String title, Color backgroundColor)
	{
		super(bounds, "window[" + name + "]");

		this.title = title;
		this.backgroundColor = backgroundColor;
		this.dragged = false;
		// New windows start hidden until open() is called.
		this.visible = false;
		this.drag = new Point(0, 0);
		this.start = new Point(0, 0);

		this.components = new ArrayList<GuiComponent>();

		// Example: bounds x=100 and width=300 give close x = 100+300-20-2 = 378, and y =
		// bounds.y+3.
		this.close = new Entity(new Rectangle2D.Double(determineCloseX(bounds.x, bounds.width), determineCloseY(bounds.y), CLOSE_WIDTH, CLOSE_HEIGHT), "window[" + name + "].close");
		this.border = new Entity(new Rectangle2D.Double(bounds.x, bounds.y, bounds.width, BORDER_HEIGHT), "window[" + name + "].border");

		// Appended at the end, so the window is not in front until it is opened.
		windows.add(this);
	}

	public void addComponent(GuiComponent component)
	{
		components.add(component);
		// Places the child at the window position plus its own relative offset, inset 2 pixels
		// across and 27 down (title height plus 2); a window at (100,50) with a child offset of
		// (10,5) puts the child at (112,82).
		setChildPositionX(component, 0.d);
		setChildPositionY(component, 0.d);
	}

	public void removeComponent(GuiComponent component)
	{
		components.remove(component);
	}

	public void removeComponent(String name)
	{

		// Only the first component with a matching name is removed.
		for (int i = 0; i < components.size(); i++)
		{
			if (components.get(i).getName().equals(name))
			{
				components.remove(i);
				return;
			}
		}
	}

	public void removeComponent(int index)
	{

		// The assert is checked only when assertions are enabled; otherwise an out-of-range index
		// makes ArrayList throw.
		assert (index >= 0 && index < components.size());
		components.remove(index);
	}

	public GuiComponent getComponent(int index)
	{

		assert (index >= 0 && index < components.size());
		return components.get(index);
	}

	public GuiComponent getComponent(String name)
	{

		for (int i = 0; i < components.size(); i++)
			if (components.get(i).getName().equals(name))
				return components.get(i);

		return null;
	}

	public int getComponentIndex(GuiComponent component)
	{

		// Compares by identity rather than equals, and returns -1 when absent.
		for (int i = 0; i < components.size(); i++)
			if (components.get(i) == component)
				return i;

		return -1;
	}

	public int getComponentIndex(String name)
	{

		for (int i = 0; i < components.size(); i++)
			if (components.get(i).getName().equals(name))
				return i;

		return -1;
	}

	public boolean isDragged()
	{
		return this.dragged;
	}

	public void setDragged(boolean dragged)
	{
		this.dragged = dragged;
	}

	public String getTitle()
	{
		return title;
	}

	public void open()
	{
		if (!visible)
		{
			visible = true;
			Logger.print(Logger.Tag.DEBUG, GuiWindow.class, "Window opened: \"%s\"", name);

			// Close the current front window and move this one to the front
			windows.remove(this);
			if (!windows.isEmpty())
				windows.get(0).close();
			windows.add(0, this);
		}
	}

	public void close()
	{
		// Only clears the flag and leaves the list order alone, so a closed front window stays at
		// index 0 and its update and render return early.
		if (visible)
		{
			visible = false;
			Logger.print(Logger.Tag.DEBUG, GuiWindow.class, "Window closed: \"%s\"", name);
		}
	}

	@Override
	public void update(long deltaTime)
	{
		// The super call runs before the visibility check, so hidden windows still get it.
		super.update(deltaTime);
		if (!visible) return;

		if (getGameLooper().getButtonInput().isButtonDown(MouseEvent.BUTTON1))
		{

			// The drag lasts only while the cursor stays inside the title strip; a move that
			// leaves the strip between frames ends the drag.
			if (border.getBounds().contains(mouseCurrentPosition))
			{

				if (!dragged)
				{

					dragged = true;

					// Example: window x=100 and cursor x=130 give drag.x=30.
					drag.x = (int) (mouseCurrentPosition.x - getPositionX());
					drag.y = (int) (mouseCurrentPosition.y - getPositionY());

					start.x = (int) getPositionX();
					start.y = (int) getPositionY();

					Logger.print(Logger.Tag.DEBUG, GuiWindow.class, "Window being currently dragged: \"%s\"", name);
				}
			}
			else
				dragged = false;
		}
		else
			dragged = false;

		if (dragged)
		{
			// start cancels out, so this is cursor minus grab offset; a cursor at 180 with
			// drag.x=30 gives x=150. The override also moves the strip, the close box and the
			// children.
			setPositionX(start.x + (mouseCurrentPosition.x - start.x - drag.x));
			setPositionY(start.y + (mouseCurrentPosition.y - start.y - drag.y));
		}
	}

	@Override
	public void render(Graphics2D graphics)
	{
		super.render(graphics);
		if (!visible) return;

		graphics.setColor(backgroundColor);

		// Width and height minus 1 keep the filled area matched to drawRect, which covers one
		// pixel more than its width and height.
		graphics.fillRect((int) bounds.x, (int) bounds.y, (int) bounds.width - 1, (int) bounds.height - 1);

		graphics.setColor(dragged ? DRAGGING_BORDER_COLOR : BORDER_COLOR);
		graphics.drawRect((int) bounds.x, (int) bounds.y, (int) bounds.width - 1, (int) bounds.height - 1);

		graphics.drawRect((int) border.getBounds().x, (int) border.getBounds().y, (int) border.getBounds().width - 1, (int) border.getBounds().height - 1);

		graphics.setColor(Color.red);
		graphics.fillRect((int) close.getBounds().x, (int) close.getBounds().y, (int) close.getBounds().width - 1, (int) close.getBounds().height - 1);

		graphics.setFont(fontHeaders);
		// Antialiasing is on only for the title text and is switched back off afterwards.
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setColor(Color.darkGray);
		// Baseline sits 6 pixels above the bottom of the 25-pixel strip and 4 pixels in from the
		// left.
		graphics.drawString(title, (int) (bounds.x + 4), (int) (bounds.y + BORDER_HEIGHT - 6));
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

		// Children are drawn last, over the background and frame.
		for (GuiComponent component : components)
			component.render(graphics);
	}

	public static void globalUpdate(long deltaTime)
	{
		windows.get(0).update(deltaTime);
	}

	public static void globalRender(Graphics2D graphics)
	{
		windows.get(0).render(graphics);
	}

	private static double determineCloseX(double x, double width)
	{
		return x + width - CLOSE_WIDTH - 2;
	}

	private static double determineCloseY(double y)
	{
		return y + 3;
	}

	private void setChildPositionX(GuiComponent child, double x)
	{
		child.setPositionX(getPositionX() + child.getRelativeX() + 2);
	}

	private void setChildPositionY(GuiComponent child, double y)
	{
		child.setPositionY(getPositionY() + child.getRelativeY() + BORDER_HEIGHT + 2);
	}

	private void setChildPosition(GuiComponent child, Point2D.Double position)
	{
		setChildPositionX(child, position.x);
		setChildPositionY(child, position.y);
	}

	private void setChildPosition(GuiComponent child, double x, double y)
	{
		setChildPositionX(child, x);
		setChildPositionY(child, y);
	}

	@Override
	public void setPosition(Point2D.Double position)
	{
		super.setPosition(position);
		border.setPosition(position);
		// The close box is placed from bounds after the super call, so it follows the window's new
		// origin.
		close.setPosition(new Point2D.Double(determineCloseX(bounds.x, bounds.width), determineCloseY(bounds.y)));

		for (GuiComponent component : components)
			setChildPosition(component, position);
	}

	@Override
	public void setPosition(double x, double y)
	{
		super.setPosition(x, y);
		border.setPosition(x, y);
		close.setPosition(determineCloseX(bounds.x, bounds.width), determineCloseY(bounds.y));

		// Each child is re-placed from the window's new position and its own relative offset.
		for (GuiComponent component : components)
			setChildPosition(component, x, y);
	}

	@Override
	public void setPositionX(double x)
	{
		super.setPositionX(x);
		border.setPositionX(x);
		close.setPositionX(determineCloseX(bounds.x, bounds.width));

		for (GuiComponent component : components)
			setChildPositionX(component, x);
	}

	@Override
	public void setPositionY(double y)
	{
		super.setPositionY(y);
		border.setPositionY(y);
		close.setPositionY(determineCloseY(bounds.y));

		for (GuiComponent component : components)
			setChildPositionY(component, y);
	}

	/**
	 * Every part gets the same offset, so the layout inside the window is kept without
	 * recalculation.
	 */
	@Override
	public void move(Point2D.Double offset)
	{
		super.move(offset);
		border.move(offset);
		close.move(offset);

		for (GuiComponent component : components)
			component.move(offset);
	}

	@Override
	public void move(double offsetX, double offsetY)
	{
		super.move(offsetX, offsetY);
		border.move(offsetX, offsetY);
		close.move(offsetX, offsetY);

		for (GuiComponent component : components)
			component.move(offsetX, offsetY);
	}

	@Override
	public void moveX(double offset)
	{
		super.moveX(offset);
		border.moveX(offset);
		close.moveX(offset);

		for (GuiComponent component : components)
			component.moveX(offset);
	}

	@Override
	public void moveY(double offset)
	{
		super.moveY(offset);
		border.moveY(offset);
		close.moveY(offset);

		for (GuiComponent component : components)
			component.moveY(offset);
	}

}
