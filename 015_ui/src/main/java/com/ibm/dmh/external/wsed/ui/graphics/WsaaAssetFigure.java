package com.ibm.dmh.external.wsed.ui.graphics;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * The wsaa figure: including label and tooltip text
 */
public class WsaaAssetFigure extends RectangleFigure {

  public final static String COPY_RIGHT =
      "  Licensed Materials - Property of IBM, 5724-L44,"
          + " \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved. "
          + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
          + " by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  private static Color YELLOWISH = new Color(null, 255, 255, 206);

  private static Font LABEL_FONT = new Font(null, "Arial", 12, SWT.BOLD); //$NON-NLS-1$

  /**
   * The height of the figure.
   */
  private static final int HEIGHT = 40;

  /**
   * The space used to surround and separate the label.
   */
  private static final int SPACE = 5;

  /**
   * The Tooltip for the Figure
   * 
   *
   */
  private class TooltipFigure extends RectangleFigure {

    /**
     * The height of the figure.
     */
    private static final int HEIGHT = 25;
    /**
     * The space used to surround and separate the label.
     */
    private static final int SPACE = 2;

    /** The label. */
    private Label label;
    private XYLayout layout = new XYLayout();

    /**
     * Constructor
     * 
     * @param text
     *          Contents of the tooltip
     */
    public TooltipFigure(String text) {

      setLayoutManager(layout);
      setOpaque(true);
      setBorder(new LineBorder(ColorConstants.black, 1));

      label = new Label(text);
      add(label);
    }

    public void validate() {
      // Centres the label vertically in the fixed 25-pixel height; a 15-pixel label gives y = (25
      // - 15) / 2 = 5. The constraint is set before super.validate() so the layout sees the
      // current label height.
      int y = (HEIGHT - label.getPreferredSize().height) / 2;
      // A width and height of -1 let XYLayout use the label's preferred size.
      layout.setConstraint(label, new Rectangle(SPACE, y, -1, -1));
      super.validate();
    }

    public boolean useLocalCoordinates() {
      return true;
    }

    public Dimension getMinimumSize(int w, int h) {
      // Minimum equals preferred, so the tooltip never shrinks below its label plus padding.
      return getPreferredSize();
    }

    public Dimension getPreferredSize(int w, int h) {
      // Width is the label width plus SPACE on each side; a 100-pixel label gives 104.
      return new Dimension(label.getPreferredSize().width + 2 * SPACE, HEIGHT);
    }
  }

  /** static count for all figures */
  private static int count = 0;
  
  /** The label. */
  protected Label label;
  
  /** the layout manager */
  protected XYLayout layout = new XYLayout();

  /** this figure's count */
  protected int thisFigureCount;

  /**
   * Tooltip text assigned to this figure.
   */
  protected String tooltipText;

  /**
   * Create the figure
   */
  public WsaaAssetFigure() {

    setLayoutManager(layout);
    setOpaque(true);
    setBackgroundColor(YELLOWISH);
    setBorder(new LineBorder(ColorConstants.blue, 1));

    label = new Label(" "); //$NON-NLS-1$
    label.setFont(LABEL_FONT); 
    add(label);

    // Numbers figures from 1 in creation order; the counter is static and unsynchronized, so it is
    // shared by every figure in the class loader.
    thisFigureCount = ++count;

  }

  /**
   * Set the value of the label
   * 
   * @param name
   *          label value
   */
  public void setName(String name) {
    label.setText(name);
  }
  
  /**
   * Set the value of the icon
   * 
   * @param image
   *          image value
   */
  public void setImage(Image image) {
    label.setIcon(image);
  }

  /* (non-Javadoc)
   * @see org.eclipse.draw2d.Figure#validate()
   */
  public void validate() {
    // Centres the label in the 40-pixel height; a 16-pixel label gives y = (40 - 16) / 2 = 12.
    int y = (HEIGHT - label.getPreferredSize().height) / 2;
    layout.setConstraint(label, new Rectangle(SPACE, y, -1, -1));
    super.validate();
  }

  /* (non-Javadoc)
   * @see org.eclipse.draw2d.Figure#useLocalCoordinates()
   */
  public boolean useLocalCoordinates() {
    return true;
  }

  /* (non-Javadoc)
   * @see org.eclipse.draw2d.IFigure#getMinimumSize(int, int)
   */
  public Dimension getMinimumSize(int w, int h) {
    // Minimum equals preferred so layouts never squeeze the label.
    return getPreferredSize();
  }

  /* (non-Javadoc)
   * @see org.eclipse.draw2d.Figure#getPreferredSize(int, int)
   */
  public Dimension getPreferredSize(int w, int h) {
    // Width tracks the label text and icon plus 5 pixels each side; height is always 40.
    return new Dimension(label.getPreferredSize().width + 2 * SPACE, HEIGHT);
  }

  /**
   * @return the Figure's count
   */
  public int getCount() {
    return thisFigureCount;
  }

  public IFigure getToolTip() {
    // Builds a fresh tooltip figure on each call from the current text, so setTooltipText takes
    // effect the next time the tooltip is shown.
    return new TooltipFigure(tooltipText);
  }

  /**
   * @param text
   *          the tooltip text
   */
  public void setTooltipText(String text) {
    tooltipText = text;

  }
}
