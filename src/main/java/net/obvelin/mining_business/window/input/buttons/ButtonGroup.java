package net.obvelin.mining_business.window.input.buttons;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Actions that fire together. A motion group fires on every mouse move and drag; any other group
 * fires when one of its trigger buttons is pressed. A disabled group fires nothing.
 */
public class ButtonGroup
{

	private final boolean			motion;
	private boolean					enabled;
	private final List<Integer>		triggers	= new ArrayList<Integer>();
	private final List<ButtonAction> actions	= new CopyOnWriteArrayList<ButtonAction>();

	public ButtonGroup(boolean motion)
	{
		this.motion = motion;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public void addTriggers(int... buttons)
	{
		for (int button : buttons)
			triggers.add(button);
	}

	public void addAction(ButtonAction action)
	{
		actions.add(action);
	}

	/**
	 * Called by ButtonInput for each mouse event of the canvas.
	 */
	void dispatch(MouseEvent e)
	{
		if (!enabled)
			return;

		boolean fires;
		if (motion)
			fires = e.getID() == MouseEvent.MOUSE_MOVED || e.getID() == MouseEvent.MOUSE_DRAGGED;
		else
			fires = e.getID() == MouseEvent.MOUSE_PRESSED && triggers.contains(e.getButton());

		if (fires)
			for (ButtonAction action : actions)
				action.trigger(e);
	}

}
