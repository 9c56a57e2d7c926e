/*
 * Collects error messages in a single static list that all instances share, and exposes them as a
 * numbered HTML-style string and as a flag.
 */
package com.ibm.wsaa.install.wbeans;

import com.installshield.wizard.WizardAction;

import java.util.LinkedList;

public class ErrorLoggerAction extends WizardAction
{
    private static LinkedList errorMsgs = new LinkedList();

    public static void addErrorMsg(String errorMsg)
    {
    	errorMsgs.add(errorMsg);
    }
    
    public String getErrorsString()
    {
    	// An empty list gives just a newline; messages a and b give a newline, then
    	// <br><b>(1):</b> a<br><b>(2):</b> b.
    	StringBuffer sb = new StringBuffer("\n");
    	for (int i = 0; i < errorMsgs.size(); ++i)
    	{
    		sb.append("<br><b>("+(i+1)+"):</b> "+errorMsgs.get(i));
    	}
    	return sb.toString();
    }
    
    public boolean getErrorOccurred()
    {
    	if (errorMsgs.size() > 0)
    		return true;
    	else
    		return false;
    }
}
