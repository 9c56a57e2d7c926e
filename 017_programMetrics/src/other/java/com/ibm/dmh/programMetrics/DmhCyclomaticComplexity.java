package com.ibm.dmh.programMetrics;

public class DmhCyclomaticComplexity
{
   @SuppressWarnings("unused")
   private static final String copyright = 
      "Licensed Material - Property of Acme\n" +
      "5724-V27\n" +
      "Copyright Acme Corp. 2014\n" + 
      "The source code for this program is not published or otherwise\n" + 
      "divested of its trade secrets, irrespective of what has been\n" + 
      "deposited with the U.S. Copyright Office.";

   
   
   // Fields ------------------------------------------------------------------
   
   private int splittingNodes;  // number of splitting nodes found in module
   
   
   // Constructors ------------------------------------------------------------
   
   // A splitting node count below 1 is stored as -1.
   public DmhCyclomaticComplexity (int iSplittingNodes)
   {
      if (iSplittingNodes < 1) {
         splittingNodes = -1;
      } else {
         splittingNodes = iSplittingNodes;
      }
   }
   
   
   // Instance methods --------------------------------------------------------

   // Determine cyclomatic complexity measure. CC = P + 1 where P is the 
   // number of splitting nodes.
   private  int determineCyclomaticCompexity()
   {
      int CC;  // cyclomatic complexity measure
      
      // A count given as below 1 was stored as -1, so this yields 0 rather than 1, which marks a
      // module with no valid count. For example, 3 splitting nodes give 4, and 0 or a negative
      // count gives 0.
      CC = splittingNodes + 1;
      return CC;
      
   }
   
   // Return cyclomatic complexity measure
   public int getCyclomaticComplexity()
   {
      int cyclomaticComplexity;
      
      // The value is recomputed on each call from the count fixed in the constructor, so repeated
      // calls always return the same result.
      cyclomaticComplexity = determineCyclomaticCompexity();
      return cyclomaticComplexity;
   }

}
