package com.ibm.wsaa.install.pbeans;

import com.ibm.wsaa.install.wbeans.ErrorLoggerAction;
import com.ibm.wsaa.util.ConfigMgr;
import com.ibm.wsaa.util.ConfigRuntimeException;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;

import java.util.StringTokenizer;

public class ConfigFileUpdateAction extends ProductAction
{
	public String[] replaceStrings = new String[0];
	public String configFileName;			//e.g, app.overlay.properties
	public String location;
	public String statusDetail;
	public String errorMessage = null;

	public void install( ProductActionSupport support ) throws ProductException
	{
		logEvent(this, "msg1", "ConfigFileUpdateAction.install() called." +
			"  configFileName=[" + configFileName + "], location=[" + location + "]");
		StringBuffer logBuffer = new StringBuffer("Properties set:\n");

		//==================================
		// For properties that have $(property) syntax, Locate each property
		// and replace $(<name>) with value
		//==================================
		configFileName = resolveString( configFileName );
		location = resolveString( location );
		statusDetail = resolveString( statusDetail );
		support.getOperationState().setStatusDetail(statusDetail);

		// A missing file name or location makes install do nothing, with no error raised.
		if (configFileName == null || configFileName.equals(""))
		{
			// no config file name; nothing to update
		}
		else if (location == null || location.equals(""))
		{
			// no location; nothing to update
		}
		else   // we have configFileName and location
		{
			// Set the config file search path to the install location
			ConfigMgr.reloadConfigFiles();
			
			// ConfigMgr state is static, so configuration is reloaded and the search path pointed
			// at location before any set; otherwise earlier state could leak in.
			ConfigMgr.setConfigSearchPath(location, false);

			for(int i=0; i<replaceStrings.length; i++)
			{
				String s = resolveString(replaceStrings[i]);
				s = validateCommand(s);
				if (s != null && !s.equals(""))
				{
					//Issue warning message if value is not set as expected.
					if ( s.indexOf("null")!=-1 ||
						 s.indexOf("NullPointerException")!=-1 )
						logEvent(this, "wrn", "Possible misuse of bean property:  [" + replaceStrings[i].replace('$', '_') + "]"
							+ " resolves to [" + s + "]");

					int equalIndex = s.indexOf('=');
					if (equalIndex != -1)
					{
						String varName = s.substring(0, equalIndex);
						String value;
						// "name=" with nothing after it stores an empty value; the value is
						// trimmed but the name is not, so spaces before '=' stay in the key.
						if (s.length() == equalIndex + 1)
						{
							value = "";
						}
						else
						{
							value = s.substring(equalIndex+1).trim();
						}

						try
						{
							// Don't log encoded values!
							if ( ConfigMgr.isEncoded(configFileName, varName) )
							{
								logBuffer.append( "" + varName + "='*encoded*'\n" );
							}
							else
							{
								logBuffer.append( "" + varName + "='" + value + "'\n" );
							} // Not Encoded
							ConfigMgr.set(configFileName, varName, value, false);
						} catch (ConfigRuntimeException e) {
							logError("err", "Exception caught while trying to set property: "
									+ e.toString());
						}
					}
				}
			}

			try
			{
				ConfigMgr.save();
			} catch (ConfigRuntimeException e) {
				logError("err", "Exception caught while trying to save config file: "
						+ e.toString());
			}

			logEvent(this, "msg1", logBuffer.toString());

			// Errors from any pair or from save are collected and only the last message is thrown,
			// after every pair has been tried and the file saved.
			if (errorMessage != null)
			{
				logEvent(this, "msg1", "Error occurred: " + errorMessage);
				throw new ProductException(601, errorMessage);
			}

		} // valid configFileName and location
	} // method install()

	private void logError(String type, String msg)
	{
		// Each call overwrites errorMessage, so only the most recent error is reported in the
		// ProductException.
		errorMessage = msg;
		logEvent(this, type, msg);
		ErrorLoggerAction.addErrorMsg(msg);
	}

	public void replace( ProductAction oldAction, ProductActionSupport support ) throws ProductException
	{
		install( support );
	}

	public void build( ProductBuilderSupport support )
	{
		try
		{
			// These classes are loaded at install time and must be packed into the product, or
			// install fails with missing classes.
			support.putClass("com.ibm.wsaa.util.ConfigEntry");
			support.putClass("com.ibm.wsaa.util.ConfigFile");
			support.putClass("com.ibm.wsaa.util.ConfigMgr");
			support.putClass("com.ibm.wsaa.util.ConfigRuntimeException");
			support.putClass("com.ibm.wsaa.util.LocaleMgr");
			support.putClass("com.ibm.wsaa.util.SecurityException");
			support.putClass("com.ibm.wsaa.util.PasswordCipherUtil");
			support.putClass("com.ibm.wsaa.util.PasswordUtil");
			support.putClass("com.ibm.wsaa.install.wbeans.ErrorLoggerAction");
		}
		catch ( Exception e ) {
			support.logEvent(this, "err", "Unable to build " + getClass().getName() + ": exception=[" + e.getMessage() + "]");
		}
	}



   /**
    * Validates command.
    * "?(a=b,c=d)rest" keeps the rest only if every pair matches ignoring case,
    * otherwise returns null; "s(x=y,...)rest" replaces each x with y in the rest.
    */
   private static String validateCommand(String s)
   {
	   s = s.trim();
	   if (s.startsWith("?("))
	   {
		   // A missing ')' makes indexOf return -1 and substring throw; a side that is empty, as
		   // in "?(a=)", is compared as an empty string.
		   String pairs = s.substring(2, s.indexOf(')')).trim();
		   pairs = pairs.replace(',', '&');

		   s = s.substring(s.indexOf(')') + 1).trim();
		   StringTokenizer st = new StringTokenizer(pairs, "&");
		   while (st.hasMoreTokens())
		   {
			   String token = st.nextToken();
			   StringTokenizer st2 = new StringTokenizer(token, "=");
			   String left = st2.hasMoreTokens() ? st2.nextToken().trim() : "";
			   String right = st2.hasMoreTokens() ? st2.nextToken().trim() : "";
			   // Every pair must match, so "?(a=A,b=c)x=1" returns null and the line is skipped,
			   // while "?(a=A)x=1" yields "x=1".
			   if (!left.equalsIgnoreCase(right)) {
				   return null;
			   }
		   }
	   }

	   // The conditional form can be followed by a substitution, as in "?(a=a)s(X=Y)k=X".
	   if (s.startsWith("s("))
	   {
		   String pairs = s.substring(2, s.indexOf(')')).trim();
		   s = s.substring(s.indexOf(')') + 1).trim();
		   StringTokenizer st = new StringTokenizer(pairs, ",");
		   while (st.hasMoreTokens())
		   {
			   String token = st.nextToken();
			   StringTokenizer st2 = new StringTokenizer(token, "=");
			   String left = st2.nextToken().trim();
			   String right = st2.nextToken().trim();
			   s = replaceString(0, s, left, right);
		   }

		   return s;
	   }
	   else
	   {
		   return s;
	   }
   }

   // replaces via recursion the location of x1 with x2, continuing at index start
   // with the string s, until it cannot find any x1
   private static String replaceString(int start, String s, String x1, String x2)
   {
	   if (s.indexOf(x1, start) != -1) // need to replace
	   {
		   int i = s.indexOf(x1, start);
		   // The search resumes after the inserted text so that a replacement holding x1 is not
		   // replaced again; an empty x1 would never stop and overflow the stack.
		   return replaceString(i + x2.length(), s.substring(0, i) + x2 + s.substring(i + x1.length()), x1, x2);
	   }
	   else
	   {
		   return s;
	   }
   }

   // getter functions
   public String getConfigFileName() { return configFileName; }
   public String getLocation() { return location; }
   public String[] getReplaceStrings() { return replaceStrings; }

   // setter functions
   public void setConfigFileName(String configFileName) { this.configFileName = configFileName; }
   public void setLocation(String location) { this.location = location; }
   public void setReplaceStrings(String[] pairs) { this.replaceStrings = pairs; }
   public String getStatusDetail() { return statusDetail; }
   public void setStatusDetail(String statusDetail) { this.statusDetail = statusDetail; }
} // end class ConfigFileUpdateAction
