/*
 * Exercises the frame that new M2() builds, one fresh frame per test, disposed on the event thread
 * afterwards once the copies it made are deleted. The go helper drives the list, the letter field,
 * the number field and the Go button. The copy helper gives the file a click is expected to write
 * under m.path, and clears any earlier copy first. Tests then check those files, the m.num count,
 * any dialog shown, and lines in the log named by OPENED_LOG.
 */
package m2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the frame as main() builds it. Runs under a display, with the stand-in viewer and
 * browser of stubs/ recording to $OPENED_LOG (see README).
 */
public class M2Test {

	M2 m;

	@Before
	public void start() throws Exception {
		m = new M2();
	}

	@After
	public void close() throws Exception {
		// the copies would otherwise stay in target/classes and go into the jar
		for (int i = 0; i < m.num; i++)
			m.pdfFiles[i].delete();
		// Disposal runs on the event thread because the frame's components belong to it.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				m.dispose();
			}
		});
	}

	// Picks the list entry, fills the fields and clicks Go on the event thread; returns once the
	// click has run, or once its dialog is showing.
	void go(final int index, final String letter, final String number) throws Exception {
		// invokeLater rather than invokeAndWait, so a modal dialog opened by doClick can't block
		// the test thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				m.list.setSelectedIndex(index);
				// A null letter leaves the letter field as it is, for entries that hide it.
				if (letter != null)
					m.ex.setText(letter);
				m.nu.setText(number);
				m.btn.doClick();
			}
		});
		// This empty task runs after the click, or while its modal dialog pumps events, so go
		// returns at either point.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	File copy(String name) {
		File f = new File(m.path + name);
		// Deleting first makes a later exists check reflect only this test's click.
		f.delete();
		return f;
	}

	void waitForRecord(String line) throws Exception {
		File log = new File(System.getenv("OPENED_LOG"));
		// Polls 100 times at 100 ms, about ten seconds, before failing.
		for (int i = 0; i < 100; i++) {
			if (log.exists() && Files.readAllLines(log.toPath()).contains(line))
				return;
			Thread.sleep(100);
		}
		fail(line + " not handed to the viewer or browser");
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
		// The filter refuses "x", and then "3a" whole, so "12" is left.
		m.nu.getDocument().insertString(1, "x", null);
		m.nu.setText("3a");
		assertEquals("12", m.nu.getText());
		m.nu.selectAll();
		// Replacing the whole selection with digits is accepted.
		m.nu.replaceSelection("45");
		assertEquals("45", m.nu.getText());
	}

	@Test
	public void chapterCopiesTheBundledPdfAndHandsItToTheViewer() throws Exception {
		File f = copy("c2_4_c_7.pdf");
		// Index 5 is "Chapter 4" in the list order checked above; with C and 7 this gives
		// c2_4_c_7.pdf.
		go(5, "C", "7");
		assertArrayEquals(M2.class.getResourceAsStream("pdfs/c2_4_c_7.pdf").readAllBytes(),
				Files.readAllBytes(f.toPath()));
		waitForRecord(f.getAbsolutePath());
	}

	@Test
	public void reviewHidesTheLetterAndOpensItsQuestion() throws Exception {
		File f = copy("c2_rev2_a_15.pdf");
		// Index 13 is "Review Exercise 2".
		go(13, null, "15");
		assertFalse(m.ex.isVisible());
		assertTrue(f.exists());
	}

	@Test
	public void practicePaperOpensItsQuestion() throws Exception {
		File f = copy("c2_mex_1_3.pdf");
		// Index 11 is "Practice Paper".
		go(11, null, "3");
		assertTrue(f.exists());
	}

	@Test
	public void undeclaredNameShowsDialogAndCopiesNothing() throws Exception {
		File f = copy("c2_1_z_1.pdf");
		// Index 2 is "Chapter 1", with letter Z; the second try leaves the number empty, and
		// neither makes a copy.
		go(2, "Z", "1");
		dismissDialog("doesn't exist");
		assertFalse(f.exists());
		go(3, "A", "");
		dismissDialog("doesn't exist");
		assertEquals(0, m.num);
	}

	@Test
	public void copyThatCannotBeWrittenShowsDialog() throws Exception {
		File f = copy("c2_4_b_1.pdf");
		// A directory at the copy's path makes writing it fail.
		f.mkdir();
		try {
			go(5, "B", "1");
			dismissDialog("couldn't open");
		} finally {
			f.delete();
		}
		assertEquals(0, m.num);
	}

	@Test
	public void clearedSelectionOpensNothing() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				m.list.clearSelection();
				m.nu.setText("1");
				m.btn.doClick();
			}
		});
		assertEquals(0, m.num);
	}

	void dismissDialog(String start) throws Exception {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				// Takes the option pane to be the dialog's first content component.
				JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
				assertTrue(pane.getMessage().toString().startsWith(start));
				w.dispose();
				return;
			}
		}
		fail("no dialog");
	}

	@Test
	@SuppressWarnings("removal")
	public void closingDeletesTheCopiesAndExits() throws Exception {
		go(5, "A", "1");
		File f = new File(m.path + "c2_4_a_1.pdf");
		assertTrue(f.exists());
		// Permits everything but exit, which becomes an exception, so the test survives the close
		// and can check the deletion.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		try {
			m.dispatchEvent(new WindowEvent(m, WindowEvent.WINDOW_CLOSING));
			fail("no exit");
		} catch (SecurityException e) {
		} finally {
			// Restored in finally so later tests can exit normally.
			System.setSecurityManager(null);
		}
		assertFalse(f.exists());
	}

	@Test
	public void linkLabelOpensItsPageInTheBrowser() throws Exception {
		// Finds the link label by its text and sends it a click, which its listener hands to the
		// browser.
		for (Component c : m.getContentPane().getComponents()) {
			if (c instanceof JLabel && ((JLabel) c).getText().contains("Updates")) {
				final Component link = c;
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 5,
								5, 1, false));
					}
				});
			}
		}
		waitForRecord("http://updates.example/");
	}

}
