package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IWorkspace;

import java.util.List;
import java.util.Map;

/**
 * This entity represents a workspace or a stream.
 */
public interface Workspace extends SimpleItem, WorkspaceHandle, IWorkspace {
	/**
	 * Name of the 'Flows' feature.
	 */
	public static final String FLOWS_PROPERTY = 
		ScmPackage.eINSTANCE.getWorkspace_Flows().getName();	

	/**
	 * Returns the IAuditableHandle value of the 'Owner' reference.
	 * @return                 the value of the Owner reference
	 */
	@Override
	IAuditableHandle getOwner();

	/**
	 * Sets the IAuditableHandle value of the 'Owner' reference.
	 * @param value                  The new value
	 */
	void setOwner(IAuditableHandle value);

	/**
	 * Unsets the IAuditableHandle value of the 'Owner' reference.
	 */
	void unsetOwner();

	/**
	 * Returns whether the value of the 'Owner' reference is set.
	 * @return                 true if the value is set
	 */
	boolean isSetOwner();

	/**
	 * Returns the List value of the 'Flows' attribute list.
	 * @return                 the List of Flows attribute
	 */
	 List getFlows();

	 /**
	  * Unsets the List value of the 'Flows' attribute.
	  */
	 void unsetFlows();

	 /**
	  * Returns whether the value of the 'Flows' attribute is set.
	  * 
	  * @return                 true if the value is set
	  */
	 boolean isSetFlows();

	 /**
	  * Returns the String value of the 'Name' attribute.
	  * @return                 the value of the Name attribute
	  */
	 @Override
	 String getName();

	 /**
	  * Sets the String value of the 'Name' attribute.
	  * @param value                  The new value
	  */
	 void setName(String value);

	 /**
	  * Unsets the String value of the 'Name' attribute.
	  */
	 void unsetName();

	 /**
	  * Returns whether the value of the 'Name' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetName();

	 /**
	  * Returns the boolean value of the 'Stream' attribute.
	  * @return                 the value of the Stream attribute
	  */
	 @Override
	 boolean isStream();

	 /**
	  * Sets the boolean value of the 'Stream' attribute.
	  * @param value                  The new value
	  */
	 void setStream(boolean value);

	 /**
	  * Unsets the boolean value of the 'Stream' attribute.
	  */
	 void unsetStream();

	 /**
	  * Returns whether the value of the 'Stream' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetStream();

	 /**
	  * Returns the String value of the 'Description' attribute.
	  * @return                 the value of the Description attribute
	  */
	 @Override
	 String getDescription();

	 /**
	  * Sets the String value of the 'Description' attribute.
	  * @param value                  The new value
	  */
	 void setDescription(String value);

	 /**
	  * Unsets the String value of the 'Description' attribute.
	  */
	 void unsetDescription();

	 /**
	  * Returns whether the value of the 'Description' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetDescription();

	 /**
	  * Returns the CurrentFlows value of the 'Current Flows' containment reference.
	  * @return                 the value of the Current Flows containment reference
	  */
	 CurrentFlows getCurrentFlows();

	 /**
	  * Sets the CurrentFlows value of the 'Current Flows' containment reference.
	  * @param value                  The new value
	  */
	 void setCurrentFlows(CurrentFlows value);

	 /**
	  * Unsets the CurrentFlows value of the 'Current Flows' containment reference.
	  */
	 void unsetCurrentFlows();

	 /**
	  * Returns whether the value of the 'Current Flows' containment reference is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetCurrentFlows();

	 /**
	  * Returns the List value of the 'Current Component Flows' containment reference list.
	  * @return                 the List of Current Component Flows containment reference
	  */
	 List getCurrentComponentFlows();

	 /**
	  * Unsets the List value of the 'Current Component Flows' containment reference list.
	  */
	 void unsetCurrentComponentFlows();

	 /**
	  * Returns whether the value of the 'Current Component Flows' containment reference list is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetCurrentComponentFlows();

	 /**
	  * Returns the long value of the 'Time' attribute.
	  * @return                 the value of the Time attribute
	  */
	 long getTime();

	 /**
	  * Sets the long value of the 'Time' attribute.
	  * @param value                  The new value
	  */
	 void setTime(long value);

	 /**
	  * Unsets the long value of the 'Time' attribute.
	  */
	 void unsetTime();

	 /**
	  * Returns whether the value of the 'Time' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetTime();

	 /**
	  * @return the UUID of the custom context.
	  */
	 UUID getCustomContext();

	 /**
	  * @param contextId the context id to set.
	  */
	 void setCustomContext(UUID contextId);

	 /**
	  * Unsets the UUID value of the 'Custom Context' attribute.
	  */
	 void unsetCustomContext();

	 /**
	  * Returns whether the value of the 'Custom Context' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetCustomContext();

	 /**
	  * Returns the String value of the 'Normalized Name' attribute.
	  * @return                 the value of the Normalized Name attribute
	  */
	 String getNormalizedName();

	 /**
	  * @param normalizedName the normalized name of the workspace.
	  */
	 void setNormalizedName(String normalizedName);

	 /**
	  * Unsets the String value of the 'Normalized Name' attribute.
	  */
	 void unsetNormalizedName();

	 /**
	  * Returns whether the value of the 'Normalized Name' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetNormalizedName();

	 /**
	  * Returns the Map value of the 'Properties' attribute.
	  * @return                 the Map of Properties attribute
	  */
	 @Override
	 Map getProperties();

	 /**
	  * Unsets the Map value of the 'Properties' attribute.
	  */
	 void unsetProperties();

	 /**
	  * Returns whether the value of the 'Properties' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetProperties();

	 /**
	  * Returns the int value of the 'Read Permission Mode' attribute.
	  * @return                 the value of the Read Permission Mode attribute
	  */
	 int getReadPermissionMode();

	 /**
	  * Sets the int value of the 'Read Permission Mode' attribute.
	  * @param value                  The new value
	  */
	 void setReadPermissionMode(int value);

	 /**
	  * Unsets the int value of the 'Read Permission Mode' attribute.
	  */
	 void unsetReadPermissionMode();

	 /**
	  * Returns whether the value of the 'Read Permission Mode' attribute is set.
	  * @return                 true if the value is set
	  */
	 boolean isSetReadPermissionMode();

	 /**
	  * Sets the actual value of the 'Name' attribute.
	  * @param value                  The new value
	  */
	 void setRealName(String value);
}
