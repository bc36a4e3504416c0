/*
 * Checks that a press reaches only enabled groups whose triggers include the pressed button.
 */
package net.obvelin.mining_business.window.input.buttons;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ButtonGroupTest
{

	@Test
	public void onlyAnEnabledGroupFiresAndOnlyForItsTriggers()
	{
		ButtonInput input = new ButtonInput();
		List<String> fired = new ArrayList<String>();

		// A new group starts disabled, so it must be enabled before it can fire.
		ButtonGroup enabled = new ButtonGroup(false);
		enabled.setEnabled(true);
		enabled.addTriggers(MouseEvent.BUTTON1);
		enabled.addAction(e -> fired.add("enabled"));
		ButtonGroup disabled = new ButtonGroup(false);
		disabled.addTriggers(MouseEvent.BUTTON1);
		disabled.addAction(e -> fired.add("disabled"));
		input.addGroup(enabled);
		input.addGroup(disabled);

		// The canvas only serves as the event source; the input is not attached to it and is
		// called directly.
		Canvas canvas = new Canvas();
		// BUTTON2 is in no group's triggers, so this press fires nothing; the BUTTON1 press then
		// fires only the enabled group.
		input.mousePressed(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON2));
		input.mousePressed(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		assertEquals(List.of("enabled"), fired);
	}

}
