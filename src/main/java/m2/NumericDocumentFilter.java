package m2;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps the question number field to digits: an insert or replace whose text holds anything
 * else is refused whole.
 */
public class NumericDocumentFilter extends DocumentFilter {

	public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
			throws BadLocationException {
		if (isNumeric(text)) {
			super.insertString(fb, offset, text, attr);
		}
	}

	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
			throws BadLocationException {
		// setText("") and deleting a selection come here with empty or null text.
		if (text == null || isNumeric(text)) {
			super.replace(fb, offset, length, text, attrs);
		}
	}

	boolean isNumeric(String text) {
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) < '0' || text.charAt(i) > '9')
				return false;
		}
		return true;
	}

}
