/*
 * Turns the canvas's mouse callbacks into group dispatch: presses and releases update the set of
 * held buttons first, then every event goes to each registered group in the order the groups were
 * added.
 */
package net.obvelin.mining_business.window.input.buttons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens to the canvas's mouse, keeps which buttons are down and hands each event to the groups.
 */
public class ButtonInput extends MouseAdapter
{

	/**
	 * A copy-on-write list lets a group be added while an event is being dispatched over the list.
	 */
	private final List<ButtonGroup>	groups		= new CopyOnWriteArrayList<ButtonGroup>();
	private final Set<Integer>		buttonsDown	= ConcurrentHashMap.newKeySet();

	public void addGroup(ButtonGroup group)
	{
		groups.add(group);
	}

	public boolean isButtonDown(int button)
	{
		return buttonsDown.contains(button);
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// Recording the button before dispatch means actions fired by this press already see the
		// button as down.
		buttonsDown.add(e.getButton());
		dispatch(e);
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		buttonsDown.remove(e.getButton());
		dispatch(e);
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		dispatch(e);
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		dispatch(e);
	}

	private void dispatch(MouseEvent e)
	{
		for (ButtonGroup group : groups)
			group.dispatch(e);
	}

}
