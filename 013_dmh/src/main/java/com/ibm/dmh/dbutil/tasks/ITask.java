package com.ibm.dmh.dbutil.tasks;

import org.w3c.dom.NamedNodeMap;

/**
 * A step kind in an upgrade plan; implementations are stateless apart from any static fields they
 * keep.
 */
public interface ITask {

  /**
   * Return the String contents that should be stored in the upgrade plan for
   * a task body. For example, if the body specified for a task is a series of
   * SQL statements, the contents of upgrade plan can contain restructured SQL
   * statements in a different form than was originally specified in the input
   * for readability.
   * 
   * @param taskBody The contents of task to be run with this plan step
   * @param attrs Map of attributes for the task
   * @return The body that should be written to the upgrade plan for the task
   */
  public String getPlanTaskBody(String taskBody, NamedNodeMap attrs);

  /**
   * Run this task with the given input.
   * 
   * @param taskBody The body specified for this task.  This is generally an
   * inline block of text.
   * @param attrs The attributes specified for the task. The availability of
   * attributes vary based on the type of task.
   * @param stepName The name assigned to the task (for error handling).
   * @param nextStepName The name of the step to execute once this step ends.
   * @return the result of running the task (0 for success, non-zero for failure).
   */
  public int run(String taskBody, NamedNodeMap attrs, String stepName, String nextStepName);
}
