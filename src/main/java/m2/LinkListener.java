package m2;

import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens its URL in the desktop's browser when the link label it listens to is clicked.
 */
public class LinkListener implements MouseListener {

	String url;

	public LinkListener(String url) {
		this.url = url;
	}

	public void mouseClicked(MouseEvent e) {
		// A failure ends here with no message to the user.
		try {
			if (Desktop.isDesktopSupported()) {
				Desktop.getDesktop().browse(new URI(url));
			}
		} catch (IOException ex) {
		} catch (URISyntaxException ex) {
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

}
