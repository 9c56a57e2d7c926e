package org.eclipse.jface.util;

/**
 * Stand-in for JFace's old assertion helper, which the served GEF 3.2 build calls and current
 * JFace no longer has. run-workbench.sh puts it in a fragment of org.eclipse.jface.
 */
public final class Assert {
  /** Thrown when an assertion fails. */
  public static class AssertionFailedException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public AssertionFailedException(String detail) {
      super(detail);
    }
  }

  private Assert() {
  }

  public static void isNotNull(Object object) {
    isNotNull(object, "");
  }

  public static void isNotNull(Object object, String message) {
    if (object == null) {
      throw new AssertionFailedException("null argument: " + message);
    }
  }

  public static boolean isTrue(boolean expression) {
    return isTrue(expression, "");
  }

  public static boolean isTrue(boolean expression, String message) {
    if (!expression) {
      throw new AssertionFailedException("assertion failed: " + message);
    }
    return expression;
  }
}
