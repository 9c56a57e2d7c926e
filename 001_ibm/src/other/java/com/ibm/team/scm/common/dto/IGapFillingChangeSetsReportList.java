/*
 * Groups several IGapFillingChangeSetsReport entries into a single list.
 */
package com.ibm.team.scm.common.dto;

import java.util.List;

public interface IGapFillingChangeSetsReportList
{
    /**
     * @return the reports
     */
    List<IGapFillingChangeSetsReport> getReports();

}
