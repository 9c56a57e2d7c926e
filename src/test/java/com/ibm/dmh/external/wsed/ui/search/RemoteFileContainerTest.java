/*
 * setLocation splits a location into container and member: a data set member at the parenthesis, a
 * path at its last slash. remoteFilePath joins the two with a slash, or returns the bare name when
 * there is no member.
 */
package com.ibm.dmh.external.wsed.ui.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class RemoteFileContainerTest {

  private static RemoteFileContainer at(String location) {
    RemoteFileContainer container = new RemoteFileContainer();
    container.setLocation(location);
    return container;
  }

  @Test
  void dataSetMemberSplitsAtTheParenthesis() {
    RemoteFileContainer member = at("DMH.COBOL(PAYROLL)");
    assertEquals("DMH.COBOL", member.getContainer());
    assertEquals("PAYROLL", member.getMember());
    assertEquals("DMH.COBOL/PAYROLL", member.remoteFilePath());
  }

  @Test
  void pathSplitsAtTheLastSlashAndABareNameHasNoMember() {
    assertEquals("/u/dmh", at("/u/dmh/PAYROLL.cbl").getContainer());
    assertEquals("PAYROLL.cbl", at("/u/dmh/PAYROLL.cbl").getMember());
    assertNull(at("PAYROLL").getMember());
    assertEquals("PAYROLL", at("PAYROLL").remoteFilePath());
  }
}
