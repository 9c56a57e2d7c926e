package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.UUID;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

/**
 * ICustomAttribute is a versionable Item. The Map of custom attributes defines any number of 
 * user- or administrator-extendable attributes.
 * 
 * Custom attributes can be of any of the following types: 
 * 
 * String
 * Medium string
 * Large string
 * Decimal
 * Timestamps
 * Booleans
 * Longs
 * Integers
 *
 */
public interface ICustomAttribute extends ICustomAttributeHandle, IAuditable {

    /**
     * Required property
     * Adds the string extension, using unique name to access it on retrieval.
     * 
     */
    public void setStringExtension(String key, String value);
     
    /**
     * Required property
     * Removes the string extension with this unique name, if it exists.
     * 
     */
    public void unsetStringExtension(String key);
     
    /**
     * @return the string with this unique name, or null.
     */ 
    public String getStringExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isStringExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getStringExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetStringExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetStringExtensions();
    
    /**
     * Required property
     * Adds the string extension, using unique name to access it on retrieval.
     * 
     */
    public void setMediumStringExtension(String key, String value);
     
    /**
     * Required property
     * Removes the string extension with this unique name, if it exists.
     * 
     */
    public void unsetMediumStringExtension(String key);
     
    /**
     * @return the string with this unique name, or null.
     */ 
    public String getMediumStringExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isMediumStringExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getMediumStringExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetMediumStringExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetMediumStringExtensions();
    
    /**
     * Required property
     * Adds the string extension, using unique name to access it on retrieval.
     * 
     */
    public void setLargeStringExtension(String key, String value);
     
    /**
     * Required property
     * Removes the string extension with this unique name, if it exists.
     * 
     */
    public void unsetLargeStringExtension(String key);
     
    /**
     * @return the string with this unique name, or null.
     */ 
    public String getLargeStringExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isLargeStringExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getLargeStringExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetLargeStringExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetLargeStringExtensions();
    
    /**
     * Required property
     * Adds the decimal extension, using unique name to access it on retrieval.
     * 
     */
    public void setBigDecimalExtension(String key, BigDecimal value);
     
    /**
     * Required property
     * Removes the decimal extension with this unique name, if it exists.
     * 
     */
    public void unsetBigDecimalExtension(String key);
     
    /**
     * @return the decimal with this unique name, or null.
     */ 
    public BigDecimal getBigDecimalExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isBigDecimalExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getBigDecimalExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetBigDecimalExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetBigDecimalExtensions();
    
    /**
     * Required property
     * Adds the boolean extension, using unique name to access it on retrieval.
     * 
     */
    public void setBooleanExtension(String key, boolean value);
     
    /**
     * Required property
     * Removes the boolean extension with this unique name, if it exists.
     * 
     */
    public void unsetBooleanExtension(String key);
     
    /**
     * @return the boolean with this unique name.
     */ 
    public boolean getBooleanExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isBooleanExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getBooleanExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetBooleanExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetBooleanExtensions();
    
    /**
     * Required property
     * Adds the long extension, using unique name to access it on retrieval.
     * 
     */
    public void setLongExtension(String key, long value);
     
    /**
     * Required property
     * Removes the long extension with this unique name, if it exists.
     * 
     */
    public void unsetLongExtension(String key);
     
    /**
     * @return the long with this unique name.
     */ 
    public long getLongExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isLongExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getLongExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetLongExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetLongExtensions();
    
    /**
     * Required property
     * Adds the int extension, using unique name to access it on retrieval.
     * 
     */
    public void setIntExtension(String key, int value);
     
    /**
     * Required property
     * Removes the int extension with this unique name, if it exists.
     * 
     */
    public void unsetIntExtension(String key);
     
    /**
     * @return the int with this unique name.
     */ 
    public int getIntExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isIntExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getIntExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetIntExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetIntExtensions();
    
    /**
     * Required property
     * Adds the timestamp extension, using unique name to access it on retrieval.
     * 
     */
    public void setTimestampExtension(String key, Timestamp value);
     
    /**
     * Required property
     * Removes the timestamp extension with this unique name, if it exists.
     * 
     */
    public void unsetTimestampExtension(String key);
     
    /**
     * @return the timestamp with this unique name, or null.
     */ 
    public Timestamp getTimestampExtension(String key);
     
    /** 
     * @return true if the extension exists in this attribute.
     */
    public boolean isTimestampExtensionSet(String key);
     
    /**
     * Returns an unmodifiable view of the stored extensions of this type.
     */
    public Map getTimestampExtensions();

    /**
     * Non-destructively removes all stored values of this type. To permanently remove 
     * them you must also save the Attribute.
     */
    public void unsetTimestampExtensions();
     
    /**
     * @return true if any values of this type are set
     */
    public boolean isSetTimestampExtensions();
    
    /**
     * Required property
     * Sets the versionable state ID of this attribute
     * 
     */
    public void setVersionableStateId(UUID versionableStateId);
     
    /**
     * Required property
     * Unsets the versionable state ID of this attribute
     * 
     */
    public void unsetVersionableStateId();
     
    /**
     * @return true if the versionable state ID of this attribute is set
     * 
     */ 
    public boolean isSetVersionableStateId();
     
    /**
     * the versionable state ID of this attribute
     * 
     */ 
    public UUID getVersionableStateId();
}
