package com.ibm.wsaa.install.pbeans;

import com.ibm.wsaa.install.wbeans.ErrorLoggerAction;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

public class HttpdConfUpdateAction extends ProductAction {
	// Properties to be set by the install engine
	public String wsaaHome;
	public String httpServerHome;
	public String remoteRequestPath;
	public boolean errorOccurred = false;

	public void install(ProductActionSupport support)
		throws ProductException
	{
		try {
			httpServerHome = resolveString(httpServerHome);
			wsaaHome = resolveString(wsaaHome);
			remoteRequestPath = resolveString(remoteRequestPath);
			String configFile = httpServerHome + "/conf/httpd.conf";
			
			// Replace all backslashes in the path with forward slashes.
			configFile = configFile.replace('\\', '/');
			
			logEvent(this, "msg1", "HttpdConfUpdateAction.install() called.  configFileName=[" + configFile + "]");
			// The directive written here has the form: ScriptAlias /<remoteRequestPath>/
			// "<wsaaHome>/bin/". Backslashes are changed to forward slashes for the httpd config.
			// A null wsaaHome would throw NullPointerException at this point, and that is not
			// caught.
			addLine(configFile, "ScriptAlias /" + remoteRequestPath + "/", "\"" + wsaaHome.replace('\\', '/') + "/bin/\"");
			
		} catch (ServiceException e) {
			logError("ServiceException",
				"Exception occurred while trying to update 'httpd.conf':  " + e.toString());
		}

        // Only a ServiceException sets the error flag. Any other exception goes straight to the
        // caller.
        if (errorOccurred)
        	throw new ProductException(601);
	}

	/**
	 * 	Replaces the last line of the config file that starts with the
	 *  search string with "searchString value", or appends that line
	 *  if no line matches.
	 * @param configFile
	 * @param searchString
	 * @param value
	 * @throws ServiceException
	 */
	private void addLine(String configFile, String searchString, String value)
		throws ServiceException
	{
		logEvent(this, "msg1", "Adding line to config file [" + configFile + "].  searchString=[" + searchString + "], value=[" + value + "].");

		FileService fileService = (FileService)getService("fileService");
		String[] contents = fileService.readAsciiFile(configFile);
		String[] newContents = null;

		int atLine = -1;  // line number where search string was found
		
		for (int i = 0; i < contents.length; i++) {
			// The last matching line wins, so a directive that appears more than once only has its
			// final occurrence replaced. The match is a plain prefix test, so indented or
			// commented-out lines do not count as matches.
			if (contents[i].startsWith(searchString))
				atLine = i;
		}
		
		// If nothing matches, the new line is appended at the end. atLine is then the new last
		// index, and contents[i] is never read there.
		if (atLine == -1) {
			newContents = new String[contents.length + 1];
			atLine = contents.length;
		} else {
			newContents = new String[contents.length];
		}
		
		for (int i = 0; i < newContents.length; i++) {
			if (i == atLine)
				newContents[i] = searchString + " " + value;
			else
				newContents[i] = contents[i];
		}
		// The whole file is rewritten with the new contents.
		fileService.updateAsciiFile(configFile, newContents, 0);
	}

	/**
     * Logs the given error to the log, and to the list of 
     * error messages in ErrorLoggerAction.
     *  
     * @param id
     * @param message
     */
    private void logError(String id, String message) {
    	errorOccurred = true;
        logEvent(this, id, message);
        // Also record the error in ErrorLoggerAction
        ErrorLoggerAction.addErrorMsg(message);
    }

	/**
	 * Delegates to the install method.
	 */
	public void replace(ProductAction oldAction, ProductActionSupport support)
		throws ProductException
	{
		// A replace rewrites the same ScriptAlias line, so running it again updates the directive
		// rather than adding a duplicate.
		install(support);
	}
	
	/**
     * Override build() method to add files or classes needed to execute this bean.
     * @param builder
     */
    public void build(ProductBuilderSupport builder) {
        try {
            builder.putClass("com.ibm.wsaa.install.wbeans.ErrorLoggerAction");    // Used for collecting error messages
        	builder.putRequiredService("fileService");
        } catch (Exception e) {
			builder.logEvent(this,
					"err", "Unable to build " + this.getClass().getName());
        }
    }

	/**
	 * @return the httpServerHome
	 */
	public String getHttpServerHome() {
		return httpServerHome;
	}

	/**
	 * @param httpServerHome the httpServerHome to set
	 */
	public void setHttpServerHome(String httpServerHome) {
		this.httpServerHome = httpServerHome;
	}

	/**
	 * @return the wsaaHome
	 */
	public String getWsaaHome() {
		return wsaaHome;
	}

	/**
	 * @param wsaaHome the wsaaHome to set
	 */
	public void setWsaaHome(String wsaaHome) {
		this.wsaaHome = wsaaHome;
	}

	/**
	 * @return the remoteRequestPath
	 */
	public String getRemoteRequestPath() {
		return remoteRequestPath;
	}

	/**
	 * @param remoteRequestPath the remoteRequestPath to set
	 */
	public void setRemoteRequestPath(String remoteRequestPath) {
		this.remoteRequestPath = remoteRequestPath;
	}
}
