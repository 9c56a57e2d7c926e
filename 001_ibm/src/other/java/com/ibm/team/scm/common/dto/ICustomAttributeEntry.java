/*
 * Describes a single named attribute value and provides a factory that builds entries through
 * ScmDto2Factory, storing each value in a typed slot chosen by the value's runtime class.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.internal.dto2.CustomAttributeEntry;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

import java.sql.Timestamp;

public interface ICustomAttributeEntry
{
    String getAttributeName();
    
    Object getAttributeValue();
    
    public class CustomAttributeFactory
    {
        private CustomAttributeFactory()
        {
            // private
        }
        
        public ICustomAttributeEntry newInstance(String name, Object value)
        {
            CustomAttributeEntry attr = ScmDto2Factory.eINSTANCE.createCustomAttributeEntry();
            attr.setAttributeName(name);
            // The runtime class of the value picks the setter: a String goes to the string slot, a
            // java.sql.Timestamp to the time slot, and Integer and Boolean to their own slots.
            if (value instanceof String) {
                attr.setStringValue((String)value);
            } else if (value instanceof Timestamp) {
                attr.setTimeValue((Timestamp)value);
            } else if (value instanceof Integer) {
                attr.setIntValue((Integer)value);
            } else if (value instanceof Boolean) {
                attr.setBooleanValue((Boolean)value);
            } else {
                // Any other type, such as a Long or a java.util.Date, is rejected here; a null
                // value matches no branch, so value.getClass() throws NullPointerException instead
                // of this message.
                throw new RuntimeException("Invalid Attribute type is passed in " + value.getClass().getName());
            }
            return attr;
        }        
    }
    
    /**
     * Shared factory instance; because the constructor is private, callers use this constant
     * rather than creating their own.
     */
    public static final CustomAttributeFactory FACTORY = new CustomAttributeFactory();
}
