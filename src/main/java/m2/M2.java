/*
 * Runs a Swing window for finding the bundled solution PDFs: the user picks a chapter, review
 * exercise or practice paper from a list, enters an exercise letter and a question number, and the
 * Go! button builds a file name from these. init builds the controls, getFiles splits the fixed
 * name list into a paper prefix and chapter codes, and addlist turns those codes into list titles,
 * so the list exists only after getFiles has run. The button checks the built name against the
 * same name list, copies that PDF resource into the jar's directory and hands it to the desktop
 * viewer. Copied files are recorded in pdfFiles and num, and they are deleted when the window
 * closes.
 */
package m2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.MaskFormatter;

/**
 * All state lives in fields that the anonymous listeners share. chapters, chapterTitles and the
 * list share index order. paperName and MEX are set while the names are read and are used later
 * when the button builds a file name.
 */
@SuppressWarnings("serial")
public class M2 extends JFrame {

	// directory that holds the running jar / classes
	String path = URLDecoder.decode(this.getClass().getProtectionDomain().
			getCodeSource().getLocation().getPath(), "utf-8").substring(0, URLDecoder.decode(this.
					getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8").lastIndexOf('/') + 1);
	
	/**
	 * Holds the files copied out by open, in the order they were written. Only the first num slots
	 * are filled, and windowClosing walks just those. Opening the same name twice fills two slots
	 * with the same path.
	 */
	File[] pdfFiles = new File[621];
	/**
	 * Counts the open calls that got past the name check, and is also the next free slot in
	 * pdfFiles.
	 */
	int num = 0;
	
	/**
	 * Index i here, in chapterTitles and in the JList always refers to the same entry. The button
	 * looks up the chapter code by the list's selected index.
	 */
	ArrayList chapters = new ArrayList();
	
	/**
	 * Created in addlist, so it stays null until init has run getFiles and addlist. The button and
	 * key listeners read it only after that point.
	 */
	JList list;
	/**
	 * ex holds the single exercise letter and nu holds the question number. Both are created in
	 * addtxtfields, which init calls before addlist, because the list's selection listener changes
	 * ex.
	 */
	JTextField ex, nu;
	/**
	 * Display titles, one for each entry of chapters at the same index. A code that matches no
	 * title in editChapterTitles leaves null at its index.
	 */
	Object chapterTitles[];
	
	/**
	 * Set by getFiles to the chapter part of names that start with mex, which is "mex" for this
	 * list. The button puts it back in place of code 24 when it builds a file name.
	 */
	String MEX;
	/**
	 * Lists every PDF name that may be opened. open refuses any name that is not in it, and
	 * getFiles derives the paper prefix and chapter codes from it.
	 */
	ArrayList names = new ArrayList();
	
	/**
	 * Fills names with entries shaped prefix_chapter_exercise_question.pdf. The entries are in
	 * text order, so chapters 10 and 11 come before 1, and getFiles keeps that order for the
	 * chapter list. A second call adds each name again; contains checks still pass and getFiles
	 * still skips repeated chapters.
	 */
	public void declareNames() {
		names.add("c2_10_a_1.pdf");
		names.add("c2_10_a_10.pdf");
		names.add("c2_10_a_2.pdf");
		names.add("c2_10_a_3.pdf");
		names.add("c2_10_a_4.pdf");
		names.add("c2_10_a_5.pdf");
		names.add("c2_10_a_6.pdf");
		names.add("c2_10_a_7.pdf");
		names.add("c2_10_a_8.pdf");
		names.add("c2_10_a_9.pdf");
		names.add("c2_10_b_1.pdf");
		names.add("c2_10_b_2.pdf");
		names.add("c2_10_b_3.pdf");
		names.add("c2_10_c_1.pdf");
		names.add("c2_10_c_2.pdf");
		names.add("c2_10_c_3.pdf");
		names.add("c2_10_d_1.pdf");
		names.add("c2_10_d_2.pdf");
		names.add("c2_10_d_3.pdf");
		names.add("c2_10_e_1.pdf");
		names.add("c2_10_e_10.pdf");
		names.add("c2_10_e_11.pdf");
		names.add("c2_10_e_12.pdf");
		names.add("c2_10_e_13.pdf");
		names.add("c2_10_e_14.pdf");
		names.add("c2_10_e_15.pdf");
		names.add("c2_10_e_16.pdf");
		names.add("c2_10_e_17.pdf");
		names.add("c2_10_e_18.pdf");
		names.add("c2_10_e_19.pdf");
		names.add("c2_10_e_2.pdf");
		names.add("c2_10_e_20.pdf");
		names.add("c2_10_e_3.pdf");
		names.add("c2_10_e_4.pdf");
		names.add("c2_10_e_5.pdf");
		names.add("c2_10_e_6.pdf");
		names.add("c2_10_e_7.pdf");
		names.add("c2_10_e_8.pdf");
		names.add("c2_10_e_9.pdf");
		names.add("c2_11_a_1.pdf");
		names.add("c2_11_a_2.pdf");
		names.add("c2_11_b_1.pdf");
		names.add("c2_11_b_2.pdf");
		names.add("c2_11_b_3.pdf");
		names.add("c2_11_b_4.pdf");
		names.add("c2_11_b_5.pdf");
		names.add("c2_11_b_6.pdf");
		names.add("c2_11_c_1.pdf");
		names.add("c2_11_c_2.pdf");
		names.add("c2_11_c_3.pdf");
		names.add("c2_11_c_4.pdf");
		names.add("c2_11_c_5.pdf");
		names.add("c2_11_d_1.pdf");
		names.add("c2_11_d_10.pdf");
		names.add("c2_11_d_2.pdf");
		names.add("c2_11_d_3.pdf");
		names.add("c2_11_d_4.pdf");
		names.add("c2_11_d_5.pdf");
		names.add("c2_11_d_6.pdf");
		names.add("c2_11_d_7.pdf");
		names.add("c2_11_d_8.pdf");
		names.add("c2_11_d_9.pdf");
		names.add("c2_11_e_1.pdf");
		names.add("c2_11_e_10.pdf");
		names.add("c2_11_e_2.pdf");
		names.add("c2_11_e_3.pdf");
		names.add("c2_11_e_4.pdf");
		names.add("c2_11_e_5.pdf");
		names.add("c2_11_e_6.pdf");
		names.add("c2_11_e_7.pdf");
		names.add("c2_11_e_8.pdf");
		names.add("c2_11_e_9.pdf");
		names.add("c2_11_f_1.pdf");
		names.add("c2_11_f_10.pdf");
		names.add("c2_11_f_11.pdf");
		names.add("c2_11_f_12.pdf");
		names.add("c2_11_f_13.pdf");
		names.add("c2_11_f_2.pdf");
		names.add("c2_11_f_3.pdf");
		names.add("c2_11_f_4.pdf");
		names.add("c2_11_f_5.pdf");
		names.add("c2_11_f_6.pdf");
		names.add("c2_11_f_7.pdf");
		names.add("c2_11_f_8.pdf");
		names.add("c2_11_f_9.pdf");
		names.add("c2_1_a_1.pdf");
		names.add("c2_1_a_2.pdf");
		names.add("c2_1_b_1.pdf");
		names.add("c2_1_b_2.pdf");
		names.add("c2_1_b_3.pdf");
		names.add("c2_1_c_1.pdf");
		names.add("c2_1_c_10.pdf");
		names.add("c2_1_c_2.pdf");
		names.add("c2_1_c_3.pdf");
		names.add("c2_1_c_4.pdf");
		names.add("c2_1_c_5.pdf");
		names.add("c2_1_c_6.pdf");
		names.add("c2_1_c_7.pdf");
		names.add("c2_1_c_8.pdf");
		names.add("c2_1_c_9.pdf");
		names.add("c2_1_d_1.pdf");
		names.add("c2_1_d_10.pdf");
		names.add("c2_1_d_2.pdf");
		names.add("c2_1_d_3.pdf");
		names.add("c2_1_d_4.pdf");
		names.add("c2_1_d_5.pdf");
		names.add("c2_1_d_6.pdf");
		names.add("c2_1_d_7.pdf");
		names.add("c2_1_d_8.pdf");
		names.add("c2_1_d_9.pdf");
		names.add("c2_1_e_1.pdf");
		names.add("c2_1_e_10.pdf");
		names.add("c2_1_e_2.pdf");
		names.add("c2_1_e_3.pdf");
		names.add("c2_1_e_4.pdf");
		names.add("c2_1_e_5.pdf");
		names.add("c2_1_e_6.pdf");
		names.add("c2_1_e_7.pdf");
		names.add("c2_1_e_8.pdf");
		names.add("c2_1_e_9.pdf");
		names.add("c2_1_f_1.pdf");
		names.add("c2_1_f_10.pdf");
		names.add("c2_1_f_11.pdf");
		names.add("c2_1_f_12.pdf");
		names.add("c2_1_f_13.pdf");
		names.add("c2_1_f_14.pdf");
		names.add("c2_1_f_15.pdf");
		names.add("c2_1_f_2.pdf");
		names.add("c2_1_f_3.pdf");
		names.add("c2_1_f_4.pdf");
		names.add("c2_1_f_5.pdf");
		names.add("c2_1_f_6.pdf");
		names.add("c2_1_f_7.pdf");
		names.add("c2_1_f_8.pdf");
		names.add("c2_1_f_9.pdf");
		names.add("c2_2_a_1.pdf");
		names.add("c2_2_a_2.pdf");
		names.add("c2_2_a_3.pdf");
		names.add("c2_2_a_4.pdf");
		names.add("c2_2_a_5.pdf");
		names.add("c2_2_b_1.pdf");
		names.add("c2_2_b_2.pdf");
		names.add("c2_2_b_3.pdf");
		names.add("c2_2_b_4.pdf");
		names.add("c2_2_b_5.pdf");
		names.add("c2_2_c_1.pdf");
		names.add("c2_2_c_2.pdf");
		names.add("c2_2_c_3.pdf");
		names.add("c2_2_c_4.pdf");
		names.add("c2_2_c_5.pdf");
		names.add("c2_2_d_1.pdf");
		names.add("c2_2_d_2.pdf");
		names.add("c2_2_d_3.pdf");
		names.add("c2_2_d_4.pdf");
		names.add("c2_2_d_5.pdf");
		names.add("c2_2_d_6.pdf");
		names.add("c2_2_e_1.pdf");
		names.add("c2_2_e_2.pdf");
		names.add("c2_2_e_3.pdf");
		names.add("c2_2_e_4.pdf");
		names.add("c2_2_e_5.pdf");
		names.add("c2_2_e_6.pdf");
		names.add("c2_2_f_1.pdf");
		names.add("c2_2_f_10.pdf");
		names.add("c2_2_f_11.pdf");
		names.add("c2_2_f_12.pdf");
		names.add("c2_2_f_2.pdf");
		names.add("c2_2_f_3.pdf");
		names.add("c2_2_f_4.pdf");
		names.add("c2_2_f_5.pdf");
		names.add("c2_2_f_6.pdf");
		names.add("c2_2_f_7.pdf");
		names.add("c2_2_f_8.pdf");
		names.add("c2_2_f_9.pdf");
		names.add("c2_2_g_1.pdf");
		names.add("c2_2_g_2.pdf");
		names.add("c2_2_g_3.pdf");
		names.add("c2_2_g_4.pdf");
		names.add("c2_2_g_5.pdf");
		names.add("c2_2_g_6.pdf");
		names.add("c2_2_h_1.pdf");
		names.add("c2_2_h_2.pdf");
		names.add("c2_2_h_3.pdf");
		names.add("c2_2_h_4.pdf");
		names.add("c2_2_h_5.pdf");
		names.add("c2_2_h_6.pdf");
		names.add("c2_2_h_7.pdf");
		names.add("c2_2_h_8.pdf");
		names.add("c2_3_a_1.pdf");
		names.add("c2_3_a_2.pdf");
		names.add("c2_3_a_3.pdf");
		names.add("c2_3_b_1.pdf");
		names.add("c2_3_b_2.pdf");
		names.add("c2_3_b_3.pdf");
		names.add("c2_3_b_4.pdf");
		names.add("c2_3_c_1.pdf");
		names.add("c2_3_c_2.pdf");
		names.add("c2_3_c_3.pdf");
		names.add("c2_3_c_4.pdf");
		names.add("c2_3_c_5.pdf");
		names.add("c2_3_c_6.pdf");
		names.add("c2_3_c_7.pdf");
		names.add("c2_3_c_8.pdf");
		names.add("c2_3_d_1.pdf");
		names.add("c2_3_d_2.pdf");
		names.add("c2_3_d_3.pdf");
		names.add("c2_3_e_1.pdf");
		names.add("c2_3_e_2.pdf");
		names.add("c2_3_f_1.pdf");
		names.add("c2_3_f_2.pdf");
		names.add("c2_3_f_3.pdf");
		names.add("c2_3_g_1.pdf");
		names.add("c2_3_g_10.pdf");
		names.add("c2_3_g_11.pdf");
		names.add("c2_3_g_12.pdf");
		names.add("c2_3_g_2.pdf");
		names.add("c2_3_g_3.pdf");
		names.add("c2_3_g_4.pdf");
		names.add("c2_3_g_5.pdf");
		names.add("c2_3_g_6.pdf");
		names.add("c2_3_g_7.pdf");
		names.add("c2_3_g_8.pdf");
		names.add("c2_3_g_9.pdf");
		names.add("c2_4_a_1.pdf");
		names.add("c2_4_a_10.pdf");
		names.add("c2_4_a_2.pdf");
		names.add("c2_4_a_3.pdf");
		names.add("c2_4_a_4.pdf");
		names.add("c2_4_a_5.pdf");
		names.add("c2_4_a_6.pdf");
		names.add("c2_4_a_7.pdf");
		names.add("c2_4_a_8.pdf");
		names.add("c2_4_a_9.pdf");
		names.add("c2_4_b_1.pdf");
		names.add("c2_4_b_10.pdf");
		names.add("c2_4_b_2.pdf");
		names.add("c2_4_b_3.pdf");
		names.add("c2_4_b_4.pdf");
		names.add("c2_4_b_5.pdf");
		names.add("c2_4_b_6.pdf");
		names.add("c2_4_b_7.pdf");
		names.add("c2_4_b_8.pdf");
		names.add("c2_4_b_9.pdf");
		names.add("c2_4_c_1.pdf");
		names.add("c2_4_c_10.pdf");
		names.add("c2_4_c_2.pdf");
		names.add("c2_4_c_3.pdf");
		names.add("c2_4_c_4.pdf");
		names.add("c2_4_c_5.pdf");
		names.add("c2_4_c_6.pdf");
		names.add("c2_4_c_7.pdf");
		names.add("c2_4_c_8.pdf");
		names.add("c2_4_c_9.pdf");
		names.add("c2_4_d_1.pdf");
		names.add("c2_4_d_10.pdf");
		names.add("c2_4_d_2.pdf");
		names.add("c2_4_d_3.pdf");
		names.add("c2_4_d_4.pdf");
		names.add("c2_4_d_5.pdf");
		names.add("c2_4_d_6.pdf");
		names.add("c2_4_d_7.pdf");
		names.add("c2_4_d_8.pdf");
		names.add("c2_4_d_9.pdf");
		names.add("c2_4_e_1.pdf");
		names.add("c2_4_e_10.pdf");
		names.add("c2_4_e_2.pdf");
		names.add("c2_4_e_3.pdf");
		names.add("c2_4_e_4.pdf");
		names.add("c2_4_e_5.pdf");
		names.add("c2_4_e_6.pdf");
		names.add("c2_4_e_7.pdf");
		names.add("c2_4_e_8.pdf");
		names.add("c2_4_e_9.pdf");
		names.add("c2_4_f_1.pdf");
		names.add("c2_4_f_10.pdf");
		names.add("c2_4_f_11.pdf");
		names.add("c2_4_f_12.pdf");
		names.add("c2_4_f_13.pdf");
		names.add("c2_4_f_14.pdf");
		names.add("c2_4_f_15.pdf");
		names.add("c2_4_f_16.pdf");
		names.add("c2_4_f_17.pdf");
		names.add("c2_4_f_18.pdf");
		names.add("c2_4_f_19.pdf");
		names.add("c2_4_f_2.pdf");
		names.add("c2_4_f_20.pdf");
		names.add("c2_4_f_3.pdf");
		names.add("c2_4_f_4.pdf");
		names.add("c2_4_f_5.pdf");
		names.add("c2_4_f_6.pdf");
		names.add("c2_4_f_7.pdf");
		names.add("c2_4_f_8.pdf");
		names.add("c2_4_f_9.pdf");
		names.add("c2_5_a_1.pdf");
		names.add("c2_5_a_2.pdf");
		names.add("c2_5_a_3.pdf");
		names.add("c2_5_a_4.pdf");
		names.add("c2_5_a_5.pdf");
		names.add("c2_5_a_6.pdf");
		names.add("c2_5_a_7.pdf");
		names.add("c2_5_a_8.pdf");
		names.add("c2_5_b_1.pdf");
		names.add("c2_5_b_2.pdf");
		names.add("c2_5_b_3.pdf");
		names.add("c2_5_b_4.pdf");
		names.add("c2_5_c_1.pdf");
		names.add("c2_5_c_2.pdf");
		names.add("c2_5_c_3.pdf");
		names.add("c2_5_c_4.pdf");
		names.add("c2_5_c_5.pdf");
		names.add("c2_5_c_6.pdf");
		names.add("c2_5_c_7.pdf");
		names.add("c2_5_c_8.pdf");
		names.add("c2_5_d_1.pdf");
		names.add("c2_5_d_2.pdf");
		names.add("c2_5_d_3.pdf");
		names.add("c2_5_d_4.pdf");
		names.add("c2_5_d_5.pdf");
		names.add("c2_5_e_1.pdf");
		names.add("c2_5_e_10.pdf");
		names.add("c2_5_e_11.pdf");
		names.add("c2_5_e_12.pdf");
		names.add("c2_5_e_13.pdf");
		names.add("c2_5_e_14.pdf");
		names.add("c2_5_e_2.pdf");
		names.add("c2_5_e_3.pdf");
		names.add("c2_5_e_4.pdf");
		names.add("c2_5_e_5.pdf");
		names.add("c2_5_e_6.pdf");
		names.add("c2_5_e_7.pdf");
		names.add("c2_5_e_8.pdf");
		names.add("c2_5_e_9.pdf");
		names.add("c2_6_a_1.pdf");
		names.add("c2_6_a_2.pdf");
		names.add("c2_6_a_3.pdf");
		names.add("c2_6_a_4.pdf");
		names.add("c2_6_a_5.pdf");
		names.add("c2_6_b_1.pdf");
		names.add("c2_6_b_10.pdf");
		names.add("c2_6_b_2.pdf");
		names.add("c2_6_b_3.pdf");
		names.add("c2_6_b_4.pdf");
		names.add("c2_6_b_5.pdf");
		names.add("c2_6_b_6.pdf");
		names.add("c2_6_b_7.pdf");
		names.add("c2_6_b_8.pdf");
		names.add("c2_6_b_9.pdf");
		names.add("c2_6_c_1.pdf");
		names.add("c2_6_c_10.pdf");
		names.add("c2_6_c_11.pdf");
		names.add("c2_6_c_12.pdf");
		names.add("c2_6_c_13.pdf");
		names.add("c2_6_c_14.pdf");
		names.add("c2_6_c_2.pdf");
		names.add("c2_6_c_3.pdf");
		names.add("c2_6_c_4.pdf");
		names.add("c2_6_c_5.pdf");
		names.add("c2_6_c_6.pdf");
		names.add("c2_6_c_7.pdf");
		names.add("c2_6_c_8.pdf");
		names.add("c2_6_c_9.pdf");
		names.add("c2_6_d_1.pdf");
		names.add("c2_6_d_10.pdf");
		names.add("c2_6_d_11.pdf");
		names.add("c2_6_d_12.pdf");
		names.add("c2_6_d_13.pdf");
		names.add("c2_6_d_14.pdf");
		names.add("c2_6_d_2.pdf");
		names.add("c2_6_d_3.pdf");
		names.add("c2_6_d_4.pdf");
		names.add("c2_6_d_5.pdf");
		names.add("c2_6_d_6.pdf");
		names.add("c2_6_d_7.pdf");
		names.add("c2_6_d_8.pdf");
		names.add("c2_6_d_9.pdf");
		names.add("c2_7_a_1.pdf");
		names.add("c2_7_a_2.pdf");
		names.add("c2_7_a_3.pdf");
		names.add("c2_7_b_1.pdf");
		names.add("c2_7_b_2.pdf");
		names.add("c2_7_b_3.pdf");
		names.add("c2_7_b_4.pdf");
		names.add("c2_7_b_5.pdf");
		names.add("c2_7_c_1.pdf");
		names.add("c2_7_c_2.pdf");
		names.add("c2_7_c_3.pdf");
		names.add("c2_7_c_4.pdf");
		names.add("c2_7_c_5.pdf");
		names.add("c2_7_c_6.pdf");
		names.add("c2_7_c_7.pdf");
		names.add("c2_7_c_8.pdf");
		names.add("c2_7_d_1.pdf");
		names.add("c2_7_d_2.pdf");
		names.add("c2_7_d_3.pdf");
		names.add("c2_7_d_4.pdf");
		names.add("c2_7_d_5.pdf");
		names.add("c2_7_d_6.pdf");
		names.add("c2_7_d_7.pdf");
		names.add("c2_7_d_8.pdf");
		names.add("c2_7_d_9.pdf");
		names.add("c2_7_e_1.pdf");
		names.add("c2_7_e_10.pdf");
		names.add("c2_7_e_2.pdf");
		names.add("c2_7_e_3.pdf");
		names.add("c2_7_e_4.pdf");
		names.add("c2_7_e_5.pdf");
		names.add("c2_7_e_6.pdf");
		names.add("c2_7_e_7.pdf");
		names.add("c2_7_e_8.pdf");
		names.add("c2_7_e_9.pdf");
		names.add("c2_7_f_1.pdf");
		names.add("c2_7_f_10.pdf");
		names.add("c2_7_f_11.pdf");
		names.add("c2_7_f_12.pdf");
		names.add("c2_7_f_13.pdf");
		names.add("c2_7_f_14.pdf");
		names.add("c2_7_f_15.pdf");
		names.add("c2_7_f_16.pdf");
		names.add("c2_7_f_2.pdf");
		names.add("c2_7_f_3.pdf");
		names.add("c2_7_f_4.pdf");
		names.add("c2_7_f_5.pdf");
		names.add("c2_7_f_6.pdf");
		names.add("c2_7_f_7.pdf");
		names.add("c2_7_f_8.pdf");
		names.add("c2_7_f_9.pdf");
		names.add("c2_8_a_1.pdf");
		names.add("c2_8_a_2.pdf");
		names.add("c2_8_b_1.pdf");
		names.add("c2_8_b_2.pdf");
		names.add("c2_8_c_1.pdf");
		names.add("c2_8_c_2.pdf");
		names.add("c2_8_c_3.pdf");
		names.add("c2_8_c_4.pdf");
		names.add("c2_8_d_1.pdf");
		names.add("c2_8_d_2.pdf");
		names.add("c2_8_e_1.pdf");
		names.add("c2_8_e_2.pdf");
		names.add("c2_8_e_3.pdf");
		names.add("c2_8_f_1.pdf");
		names.add("c2_8_f_2.pdf");
		names.add("c2_8_f_3.pdf");
		names.add("c2_8_f_4.pdf");
		names.add("c2_8_f_5.pdf");
		names.add("c2_8_f_6.pdf");
		names.add("c2_8_g_1.pdf");
		names.add("c2_8_g_2.pdf");
		names.add("c2_8_g_3.pdf");
		names.add("c2_8_g_4.pdf");
		names.add("c2_8_g_5.pdf");
		names.add("c2_8_g_6.pdf");
		names.add("c2_8_g_7.pdf");
		names.add("c2_8_g_8.pdf");
		names.add("c2_9_a_1.pdf");
		names.add("c2_9_a_2.pdf");
		names.add("c2_9_b_1.pdf");
		names.add("c2_9_b_2.pdf");
		names.add("c2_9_b_3.pdf");
		names.add("c2_9_b_4.pdf");
		names.add("c2_9_b_5.pdf");
		names.add("c2_9_b_6.pdf");
		names.add("c2_9_c_1.pdf");
		names.add("c2_9_c_2.pdf");
		names.add("c2_9_c_3.pdf");
		names.add("c2_9_c_4.pdf");
		names.add("c2_9_c_5.pdf");
		names.add("c2_9_d_1.pdf");
		names.add("c2_9_d_10.pdf");
		names.add("c2_9_d_11.pdf");
		names.add("c2_9_d_2.pdf");
		names.add("c2_9_d_3.pdf");
		names.add("c2_9_d_4.pdf");
		names.add("c2_9_d_5.pdf");
		names.add("c2_9_d_6.pdf");
		names.add("c2_9_d_7.pdf");
		names.add("c2_9_d_8.pdf");
		names.add("c2_9_d_9.pdf");
		names.add("c2_mex_1_1.pdf");
		names.add("c2_mex_1_2.pdf");
		names.add("c2_mex_1_3.pdf");
		names.add("c2_mex_1_4.pdf");
		names.add("c2_mex_1_5.pdf");
		names.add("c2_mex_1_6.pdf");
		names.add("c2_mex_1_7.pdf");
		names.add("c2_mex_1_8.pdf");
		names.add("c2_mex_1_9.pdf");
		names.add("c2_rev1_a_1.pdf");
		names.add("c2_rev1_a_10.pdf");
		names.add("c2_rev1_a_11.pdf");
		names.add("c2_rev1_a_12.pdf");
		names.add("c2_rev1_a_13.pdf");
		names.add("c2_rev1_a_14.pdf");
		names.add("c2_rev1_a_15.pdf");
		names.add("c2_rev1_a_16.pdf");
		names.add("c2_rev1_a_17.pdf");
		names.add("c2_rev1_a_18.pdf");
		names.add("c2_rev1_a_19.pdf");
		names.add("c2_rev1_a_2.pdf");
		names.add("c2_rev1_a_20.pdf");
		names.add("c2_rev1_a_21.pdf");
		names.add("c2_rev1_a_22.pdf");
		names.add("c2_rev1_a_23.pdf");
		names.add("c2_rev1_a_24.pdf");
		names.add("c2_rev1_a_25.pdf");
		names.add("c2_rev1_a_26.pdf");
		names.add("c2_rev1_a_27.pdf");
		names.add("c2_rev1_a_28.pdf");
		names.add("c2_rev1_a_29.pdf");
		names.add("c2_rev1_a_3.pdf");
		names.add("c2_rev1_a_30.pdf");
		names.add("c2_rev1_a_31.pdf");
		names.add("c2_rev1_a_4.pdf");
		names.add("c2_rev1_a_5.pdf");
		names.add("c2_rev1_a_6.pdf");
		names.add("c2_rev1_a_7.pdf");
		names.add("c2_rev1_a_8.pdf");
		names.add("c2_rev1_a_9.pdf");
		names.add("c2_rev2_a_1.pdf");
		names.add("c2_rev2_a_10.pdf");
		names.add("c2_rev2_a_11.pdf");
		names.add("c2_rev2_a_12.pdf");
		names.add("c2_rev2_a_13.pdf");
		names.add("c2_rev2_a_14.pdf");
		names.add("c2_rev2_a_15.pdf");
		names.add("c2_rev2_a_16.pdf");
		names.add("c2_rev2_a_17.pdf");
		names.add("c2_rev2_a_18.pdf");
		names.add("c2_rev2_a_19.pdf");
		names.add("c2_rev2_a_2.pdf");
		names.add("c2_rev2_a_20.pdf");
		names.add("c2_rev2_a_21.pdf");
		names.add("c2_rev2_a_22.pdf");
		names.add("c2_rev2_a_23.pdf");
		names.add("c2_rev2_a_24.pdf");
		names.add("c2_rev2_a_25.pdf");
		names.add("c2_rev2_a_26.pdf");
		names.add("c2_rev2_a_27.pdf");
		names.add("c2_rev2_a_28.pdf");
		names.add("c2_rev2_a_29.pdf");
		names.add("c2_rev2_a_3.pdf");
		names.add("c2_rev2_a_30.pdf");
		names.add("c2_rev2_a_4.pdf");
		names.add("c2_rev2_a_5.pdf");
		names.add("c2_rev2_a_6.pdf");
		names.add("c2_rev2_a_7.pdf");
		names.add("c2_rev2_a_8.pdf");
		names.add("c2_rev2_a_9.pdf");
		names.add("c2_rev3_a_1.pdf");
		names.add("c2_rev3_a_10.pdf");
		names.add("c2_rev3_a_11.pdf");
		names.add("c2_rev3_a_12.pdf");
		names.add("c2_rev3_a_13.pdf");
		names.add("c2_rev3_a_14.pdf");
		names.add("c2_rev3_a_15.pdf");
		names.add("c2_rev3_a_16.pdf");
		names.add("c2_rev3_a_17.pdf");
		names.add("c2_rev3_a_18.pdf");
		names.add("c2_rev3_a_19.pdf");
		names.add("c2_rev3_a_2.pdf");
		names.add("c2_rev3_a_20.pdf");
		names.add("c2_rev3_a_21.pdf");
		names.add("c2_rev3_a_22.pdf");
		names.add("c2_rev3_a_23.pdf");
		names.add("c2_rev3_a_24.pdf");
		names.add("c2_rev3_a_25.pdf");
		names.add("c2_rev3_a_26.pdf");
		names.add("c2_rev3_a_27.pdf");
		names.add("c2_rev3_a_28.pdf");
		names.add("c2_rev3_a_29.pdf");
		names.add("c2_rev3_a_3.pdf");
		names.add("c2_rev3_a_30.pdf");
		names.add("c2_rev3_a_4.pdf");
		names.add("c2_rev3_a_5.pdf");
		names.add("c2_rev3_a_6.pdf");
		names.add("c2_rev3_a_7.pdf");
		names.add("c2_rev3_a_8.pdf");
		names.add("c2_rev3_a_9.pdf");

	}
	

	/**
	 * Holds the text before the first underscore of the first name, c2 here. It is set in getFiles
	 * and used both as the window title prefix and as the first part of every built file name.
	 */
	String paperName;
	
	/**
	 * Created when the field is initialised, so the text field and list listeners can call doClick
	 * on it whether or not addBtn has run yet.
	 */
	final JButton btn = new JButton("Go!");

	/**
	 * init must run before setTitle, because paperName is set only by getFiles inside init; with
	 * c2 the title starts with C2. IOException also covers the UnsupportedEncodingException that
	 * URLDecoder.decode can throw in the path field's initializer.
	 */
	public M2() throws InterruptedException, IOException, ParseException {
		init();

		this.setTitle(paperName.toUpperCase() + " " + "Solution Bank "
				+ " - " + "Jon Sample " + "v3.141592653589793238462643383279502884197169399375105820974944592307816406286208998628034825342117067982148086513282306647093844609550582231725359408128481117450284102701938521105559644622948954930381964428810975665933446128475648233");

	}

	/**
	 * Builds the frame on the thread that runs main. The window listener added in init ends the
	 * process when the window closes.
	 */
	public static void main(String[] args) throws IOException,
			InterruptedException, ParseException {
		new M2();
	}

	/**
	 * chapters must be filled first, because editChapterTitles sizes chapterTitles from it. The
	 * list is 19 pixels tall per entry, so the 15 codes in this name list give 285 pixels.
	 */
	public void addlist() {

		editChapterTitles();

		list = new JList(chapterTitles);
		list.setVisible(true);
		// The selection is made before the listener is added, so the listener does not run for it.
		// Index 0 is the first code found, Chapter 10 here, so the exercise field starts out
		// shown.
		list.setSelectedIndex(0);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setBounds(10, 10, 120, chapters.size() * 19);
		list.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// A cleared selection leaves the fields as they are.
				if (list.isSelectionEmpty())
					return;
				String title = list.getSelectedValue().toString();
				// Review and Practice entries take no letter from the user. The field is fixed to
				// A, which becomes "a" in a Review file name (the Practice Paper's names take "1"
				// there instead), and it is hidden along with its label.
				// Switching back to a chapter shows the field again, still holding A.
				if (title.startsWith("Review") || title.startsWith("Practice")) {
					ex.setText("A");
					ex.setVisible(false);
					exLabel.setVisible(false);
				} else {
					ex.setVisible(true);
					exLabel.setVisible(true);
				}
				
			}
		});
		list.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {

				// Enter or Space on the list works like pressing Go!, so an entry can be chosen
				// and opened from the keyboard alone.
				if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
					btn.doClick();
				}

			}

			public void keyReleased(KeyEvent e) {
			}

		});
		add(list);

	}

	/**
	 * Takes a full file name such as c2_4_b_7.pdf. A name not in names only shows a message, and
	 * pdfFiles and num are left untouched. The exceptions it throws are caught and shown by the
	 * button's action listener.
	 */
	public void open(String filename) throws FileNotFoundException,IOException {

		if (!names.contains(filename)) {
			JOptionPane.showMessageDialog(null,"doesn't exist\n" + "If it is there in the text book please email me so I can include it support@mail.example");
			return;
		}

		// for debugging
		System.out.println(filename);
		
		// copy the bundled pdf next to the jar so the desktop viewer can open it
		// Writes next to the jar or class directory and replaces any file of the same name there.
		// Both streams are closed even when creating the copy, reading or writing fails.
		try (InputStream is = getClass().getResourceAsStream("pdfs/" + filename);
				OutputStream os = new FileOutputStream(path + filename)) {
		
		// Copies in 4 KB chunks. read returns -1 at the end of the stream, which ends the loop.
		byte[] buffer = new byte[4 * 1024];
        int length;
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }

		}
		
		// The path is recorded even when no viewer is opened, so windowClosing still deletes the
		// copy.
		pdfFiles[num] = new File(path + filename);
		// Without desktop support the file is still copied and recorded, but nothing is shown.
		if (pdfFiles[num].exists() && Desktop.isDesktopSupported()) {
			Desktop.getDesktop().open(pdfFiles[num]);
		}
		num++;

	}

	public void addBtn() {

		btn.setBounds(170, 110, 100, 50);
		// This listener reacts to any key pressed while the button has focus, not only Enter or
		// Space, and each such key triggers one click.
		btn.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				btn.doClick();
			}

			public void keyReleased(KeyEvent e) {
			}

		});
		btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Nothing to open while the selection is cleared (ctrl-click on the selected entry).
				if (list.isSelectionEmpty())
					return;
				// Uses the selected index directly on chapters, so it depends on chapters and the
				// list titles sharing index order.
				String chName = chapters.get(list.getSelectedIndex()).toString();

				// The U mask stores an upper-case letter, and lowering it matches the file names:
				// B becomes b.
				String exChar = ex.getText().toLowerCase();
				
				// Turns the list codes back into the chapter part of the file names, which
				// reverses getFiles. For example, 22 becomes rev2, so Review Exercise 2 with
				// question 15 builds c2_rev2_a_15.pdf.
				if (chName.equals("21")) {
					chName = "rev1";
				}
				if (chName.equals("22")) {
					chName = "rev2";
				}
				if (chName.equals("23")) {
					chName = "rev3";
				}
				// Every practice paper name has 1 in the exercise place, so the letter in ex is
				// ignored. Question 3 builds c2_mex_1_3.pdf.
				if (chName.equals("24")) {
					chName = MEX;
					exChar = "1";
				}

				 // Copy and open failures end here with a message to the user.
				 try {
					 // For example, Chapter 4 with letter B and question 7 builds c2_4_b_7.pdf.
					 // The question text is used exactly as entered, so 07 builds a different
					 // name, which fails the check in open.
					 open(paperName + "_" + chName + "_" + exChar + "_" + nu.getText() + ".pdf");
				 }catch (IOException ex) {
					 JOptionPane.showMessageDialog(null, "couldn't open the solution\n" + ex.getMessage());
				 }
			}
		});
		add(btn);

	}

	/**
	 * Created when the fields are initialised, because the list's selection listener hides and
	 * shows exLabel together with ex.
	 */
	JLabel exLabel = new JLabel("Ex name  :");
	JLabel nuLabel = new JLabel("Q  number:");

	/**
	 * Declares ParseException because that is how the MaskFormatter constructor rejects a bad
	 * mask.
	 */
	public void addtxtfields() throws ParseException {

		// The mask U accepts exactly one letter and stores it in upper case.
		ex = new JFormattedTextField(new MaskFormatter("U"));
		ex.setText("A");
		nu = new JTextField();

		((AbstractDocument) nu.getDocument())
				.setDocumentFilter(new NumericDocumentFilter());

		ex.addKeyListener(new KeyListener() {
			// With the caret after an unselected letter, a typed letter first clears the field, so
			// the new letter takes the old one's place. At caret 0, or when the single letter is
			// selected, the keystroke is left to the formatter. getSelectedText returns null when
			// nothing is selected; the catch makes that case fall through to the clearing step.
			public void keyTyped(KeyEvent e) {
				if (ex.getCaretPosition() == 0) {
					return;
				}
				if (ex.getCaretPosition() == 1) {
					try {
						if (ex.getSelectedText().length() == 1) {
							return;
						}
					} catch (Exception ex) {
					}
				}
				if (Character.isLetter(e.getKeyChar())
						&& ex.getText().length() != 0) {
					ex.setText("");
				}
			}

			public void keyPressed(KeyEvent e) {
				// Space or Enter in the letter field presses Go!, the same way as on the list.
				if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
					btn.doClick();
				}
			}

			public void keyReleased(KeyEvent e) {
			}
		});

		nu.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {

				// Space or Enter in the number field also presses Go!.
				if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
					btn.doClick();
					nu.setText(nu.getText());
				}
			}

			public void keyReleased(KeyEvent e) {
			}

		});

		nu.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(final FocusEvent e) {
				// selectAll is deferred with invokeLater so that it runs after the focus change
				// has been handled. A number typed right after focusing then replaces the old one.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						nu.selectAll();
					}
				});
			}

			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		// These are absolute bounds, because init sets a null layout. The labels sit at x 170 and
		// the fields at x 250, in rows at y 10 and y 50.
		ex.setBounds(250, 10, 30, 20);
		nu.setBounds(250, 50, 30, 20);
		exLabel.setBounds(170, 10, 60, 20);
		nuLabel.setBounds(170, 50, 70, 20);

		add(ex);
		add(nu);
		add(nuLabel);
		add(exLabel);

	}

	/**
	 * Each label is underlined with HTML, shows a hand cursor and gets a LinkListener built with
	 * its own address. The fifth label sits at x 1100, outside the 350-pixel-wide frame that init
	 * sets.
	 */
	public void addLinks() {
		
		JLabel link1 = new JLabel("<html><u>Updates</u></html>");
		link1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		link1.addMouseListener(new LinkListener("http://updates.example/"));
		link1.setBounds(170, 200, 50, 13);
		link1.setForeground(Color.blue);
		add(link1);

		JLabel link2 = new JLabel("<html><u>Donate :)</u></html>");
		link2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		link2.addMouseListener(new LinkListener("http://donate.example/"));
		link2.setBounds(170, 220, 50, 13);
		link2.setForeground(Color.blue);
		add(link2);

		JLabel link3 = new JLabel("<html><u>procrastinate</u></html>");
		link3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		link3.addMouseListener(new LinkListener("http://procrastinate.example/"));
		link3.setBounds(170, 240, 120, 13);
		link3.setForeground(Color.blue);
		add(link3);
		
		JLabel link4 = new JLabel ("<html><u>studyhub.example</u></html>");
		link4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		link4.addMouseListener(new LinkListener("http://studyhub.example/"));
		link4.setBounds(170, 260, 120, 13);
		link4.setForeground(Color.blue);
		add(link4);
		
		JLabel link5 = new JLabel ("<html><u>U found me!!</u></html>");
		link5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		link5.addMouseListener(new LinkListener("http://hidden.example/"));
		link5.setBounds(1100, 140, 120, 13);
		link5.setForeground(Color.blue);
		add(link5);
		
	}

	/**
	 * The order of these calls matters. The text fields and button must exist before addlist,
	 * whose listeners use ex, exLabel and btn. getFiles must run before addlist so that chapters
	 * is filled.
	 */
	public void init() throws IOException, ParseException {
		// With a null layout, each component appears only at the bounds set on it.
		setLayout(null);
		setVisible(true);

		addtxtfields();
		addBtn();

		addLinks();
		
		getFiles();
		addlist();

		// Focus starts on the list, so Enter or Space can open the first entry right away.
		list.requestFocus();
		setSize(500, 400);
		setSize(350, 320);
		this.addWindowListener(new WindowListener() {
			public void windowOpened(WindowEvent e) {
			}

			public void windowClosing(WindowEvent e) {
				
				// remove the extracted pdfs before exiting
				for (int i = 0; i < num; i++) {
					// Removes only the files copied in this session. A path can appear more than
					// once in pdfFiles, and the exists check skips entries whose file is already
					// gone.
					if (pdfFiles[i].exists())
						pdfFiles[i].delete();
				}
				// exit is what ends the process here, since the frame's default close operation is
				// never changed.
				System.exit(0);
			}

			public void windowClosed(WindowEvent e) {
			}

			public void windowIconified(WindowEvent e) {
			}

			public void windowDeiconified(WindowEvent e) {
			}

			public void windowActivated(WindowEvent e) {
			}

			public void windowDeactivated(WindowEvent e) {
			}
		});
	}

	/**
	 * Maps each code to a title by plain string match: 1 to 13 become Chapter n, 21 to 23 become
	 * Review Exercise n, and 24 becomes Practice Paper. Each code equals at most one of the tested
	 * strings, so it gets at most one title.
	 */
	public void editChapterTitles() {
		chapterTitles = new Object[chapters.size()];
		for (int i = 0; i < chapters.size(); i++) {
			if (chapters.get(i).toString().equals("1"))
				chapterTitles[i] = "Chapter 1";
			if (chapters.get(i).toString().equals("2"))
				chapterTitles[i] = "Chapter 2";
			if (chapters.get(i).toString().equals("3"))
				chapterTitles[i] = "Chapter 3";
			if (chapters.get(i).toString().equals("4"))
				chapterTitles[i] = "Chapter 4";
			if (chapters.get(i).toString().equals("5"))
				chapterTitles[i] = "Chapter 5";
			if (chapters.get(i).toString().equals("6"))
				chapterTitles[i] = "Chapter 6";
			if (chapters.get(i).toString().equals("7"))
				chapterTitles[i] = "Chapter 7";
			if (chapters.get(i).toString().equals("8"))
				chapterTitles[i] = "Chapter 8";
			if (chapters.get(i).toString().equals("9"))
				chapterTitles[i] = "Chapter 9";
			if (chapters.get(i).toString().equals("10"))
				chapterTitles[i] = "Chapter 10";
			if (chapters.get(i).toString().equals("11"))
				chapterTitles[i] = "Chapter 11";
			if (chapters.get(i).toString().equals("12"))
				chapterTitles[i] = "Chapter 12";
			if (chapters.get(i).toString().equals("13"))
				chapterTitles[i] = "Chapter 13";

			if (chapters.get(i).toString().equals("21"))
				chapterTitles[i] = "Review Exercise 1";
			if (chapters.get(i).toString().equals("22"))
				chapterTitles[i] = "Review Exercise 2";
			if (chapters.get(i).toString().equals("23"))
				chapterTitles[i] = "Review Exercise 3";
			if (chapters.get(i).toString().equals("24"))
				chapterTitles[i] = "Practice Paper";
		}
	}

	/**
	 * Works through one name as an example. c2_rev2_a_15.pdf loses everything up to the first
	 * underscore, which leaves rev2_a_15.pdf. That is cut at the next underscore, giving rev2,
	 * which then becomes 22.
	 */
	public void getFiles() throws IOException {
		declareNames();

		// Reads only the first name and uses its prefix for every name. An empty names list makes
		// get(0) throw IndexOutOfBoundsException.
		paperName = names.get(0).toString().substring(0, names.get(0).toString().indexOf('_'));

		for (int i = 0; i < names.size(); i++) {
			String ch = names.get(i).toString();
			// For example, c2_4_b_7.pdf becomes 4_b_7.pdf at this step, and the next line cuts it
			// to 4.
			ch = ch.substring(ch.indexOf('_') + 1);
			ch = ch.substring(0, ch.indexOf('_'));
			
			// review exercises and the practice paper get codes 21-24
			if (ch.equals("rev1")) {
				ch = "21";
			}
			if (ch.equals("rev2")) {
				ch = "22";
			}
			if (ch.equals("rev3")) {
				ch = "23";
			}
			// Uses startsWith rather than equals, so any chapter part beginning with mex becomes
			// code 24, and MEX keeps the last such part seen.
			if (ch.startsWith("mex")) {
				MEX = ch;
				ch = "24";
			}
			// contains keeps first-seen order without repeats. With this name list the codes are
			// 10, 11, 1 through 9, 24, 21, 22 and 23, which makes fifteen entries.
			if (!chapters.contains(ch)) {
				chapters.add(ch);
			}
		}
	}

}
