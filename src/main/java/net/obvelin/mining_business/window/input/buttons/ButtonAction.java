package net.obvelin.mining_business.window.input.buttons;

import java.awt.event.MouseEvent;

/**
 * Run by a ButtonGroup when it fires.
 */
public interface ButtonAction
{

	void trigger(MouseEvent e);

}
