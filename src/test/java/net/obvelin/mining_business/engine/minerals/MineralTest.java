/*
 * Builds one of each concrete mineral and checks that their ids are distinct, which of them decay,
 * and diamond's numbers.
 */
package net.obvelin.mining_business.engine.minerals;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class MineralTest {

	@Test
	public void twelveMineralsWithUniqueIdsAndTheirNumbers() {
		
		List<Mineral> minerals = List.of(new MineralAluminium(), new MineralCoal(), new MineralCopper(),
				new MineralDiamond(), new MineralDirt(), new MineralGold(), new MineralIron(),
				new MineralPlatinum(), new MineralSilver(), new MineralStone(), new MineralTitanium(),
				new MineralUranium());

		// A set of ids collapses duplicates, so a size of 12 means no two minerals share an id.
		Set<Byte> ids = new HashSet<Byte>();
		List<String> withDecay = new ArrayList<String>();
		for (Mineral mineral : minerals) {
			ids.add(mineral.getID());
			if (mineral.getDecay() != 0)
				withDecay.add(mineral.getName());
		}
		assertEquals(12, ids.size());
		// Names are collected in list order, so iron must come before uranium.
		assertEquals(List.of("iron", "uranium"), withDecay);

		// Index 3 is diamond by the order of List.of above.
		Mineral diamond = minerals.get(3);
		assertEquals(MineralDiamond.ID, diamond.getID());
		assertEquals(10.f, diamond.getHardness(), 0);
		assertEquals(85.f, diamond.getValue(), 0);
	}
	
}
