package com.ibm.lpex.alef;

import com.ibm.lpex.core.LpexView;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.editors.text.TextEditor;

/**
 * Stand-in for the LPEX text editor (not served by any registry): a plain text editor that keeps
 * an LpexView over its document and shades the lines whose style is all dead code ('z').
 */
public class LpexTextEditor extends TextEditor {
  private LpexView view;

  public LpexView getLpexView() {
    if (view == null && getEditorInput() != null) {
      IDocument document = getDocumentProvider().getDocument(getEditorInput());
      String name = getEditorInput().getName();
      if (getEditorInput() instanceof IFileEditorInput) {
        IFile file = ((IFileEditorInput) getEditorInput()).getFile();
        name = file.getLocation().toOSString();
      }
      view = new LpexView(name, document.get().split("\r?\n", -1), getSite().getShell());
      view.setStyleListener(this::showStyles);
    }
    return view;
  }

  private void showStyles() {
    StyledText text = getSourceViewer() == null ? null : getSourceViewer().getTextWidget();
    if (text == null || text.isDisposed()) {
      return;
    }
    Color grey = new Color(128, 128, 128);
    for (int i = 1; i <= view.elements() && i <= text.getLineCount(); i++) {
      String style = view.elementStyle(i);
      boolean dead = !style.isEmpty() && style.replace("z", "").isEmpty();
      text.setLineBackground(i - 1, 1, dead ? grey : null);
    }
  }
}
