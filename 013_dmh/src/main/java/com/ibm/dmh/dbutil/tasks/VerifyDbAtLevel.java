package com.ibm.dmh.dbutil.tasks;

import com.ibm.dmh.dbutil.Main;

import org.w3c.dom.NamedNodeMap;

/**
 * Verify that the database is at the level given by the "level" attribute.
 */
public class VerifyDbAtLevel implements ITask {

  public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
    return taskBody;
  }

  public int run(String code, NamedNodeMap attrs, String stepName, String nextStepName) {
    // The level attribute is required; the task's return code comes straight from verifyDbAtLevel.
    String level = attrs.getNamedItem("level").getNodeValue();
    return Main.verifyDbAtLevel(level);
  }
}
