/*
 * Exposes a map of named attributes and builds instances by turning each map entry into a typed
 * custom attribute entry.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.internal.dto2.GenericAttributes;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

import java.util.Map;

public interface IGenericAttributes
{
    Map<String, Object> getAttributes();
    
    public class GenericAttributesFactory
    {
        private GenericAttributesFactory()
        {
            // private
        }
        
        public IGenericAttributes newInstance(Map<String, Object> attrMap)
        {
            GenericAttributes genAttrs = ScmDto2Factory.eINSTANCE.createGenericAttributes();
            
            // Each entry goes through ICustomAttributeEntry.FACTORY, so an unsupported or null
            // value throws and aborts the whole build; a null map throws NullPointerException at
            // entrySet().
            for (Map.Entry<String, Object> entry : attrMap.entrySet()) {
                genAttrs.getGenericAttributes().add(ICustomAttributeEntry.FACTORY.newInstance(entry.getKey(), entry.getValue()));
            }
            
            return genAttrs; 
        }
    }

    public static final GenericAttributesFactory FACTORY = new GenericAttributesFactory();
}
