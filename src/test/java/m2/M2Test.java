package m2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the frame as main() builds it. Runs under a display (see README).
 */
public class M2Test {

	M2 m;

	@Before
	public void start() throws Exception {
		m = new M2();
	}

	@After
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				m.dispose();
			}
		});
	}

	@Test
	public void startShowsTheListWithChapter10Selected() {
		assertTrue(m.isShowing());
		assertTrue(m.getTitle().startsWith("C2 Solution Bank"));
		String[] expected = { "Chapter 10", "Chapter 11", "Chapter 1", "Chapter 2", "Chapter 3",
				"Chapter 4", "Chapter 5", "Chapter 6", "Chapter 7", "Chapter 8", "Chapter 9",
				"Practice Paper", "Review Exercise 1", "Review Exercise 2", "Review Exercise 3" };
		assertEquals(expected.length, m.list.getModel().getSize());
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], m.list.getModel().getElementAt(i));
		assertEquals(0, m.list.getSelectedIndex());
	}

	@Test
	public void numberFieldTakesDigitsOnly() throws BadLocationException {
		m.nu.getDocument().insertString(0, "12", null);
		m.nu.getDocument().insertString(1, "x", null);
		m.nu.setText("3a");
		assertEquals("12", m.nu.getText());
		m.nu.selectAll();
		m.nu.replaceSelection("45");
		assertEquals("45", m.nu.getText());
	}

}
