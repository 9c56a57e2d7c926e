package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.internal.dto2.GenericQueryNode;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

import java.sql.Timestamp;
import java.util.List;

/**
 * Generic query nodes use STATE (String, Integer, Boolean, Timestamp, UUID or IItemHandle).
 *
 */
public interface IGenericQueryNode extends ISubQueryNode {
    
    /**
     * Factory for the IGenericQueryNode
     */
    public interface Factory {
        public IGenericQueryNode newInstance(String operation);
    }
    
    /**
     * This is the only node constructor visible here. It creates the model-backed GenericQueryNode
     * through the dto2 factory and stores the operation unchanged, with no check for null or
     * unknown operations.
     */
    Factory FACTORY = new Factory() {
        @Override
        public IGenericQueryNode newInstance(String operation) {
            GenericQueryNode qNode = ScmDto2Factory.eINSTANCE.createGenericQueryNode();
            // The operation is set before the node is returned, so callers receive a node that
            // already carries it.
            qNode.setOperation(operation);
            return qNode;
        }
        
    };
    
    public String getOperation();
    
    /**
     * Unlike the addChild methods, reading the children can throw TeamRepositoryException. Values
     * are appended as the last child, so the list keeps the order they were added in.
     */
    public List<ISubQueryNode> getChildren() throws TeamRepositoryException;
    
    /**
     * Add a node as a value for this generic query
     */
    public IGenericQueryNode addChild(IGenericQueryNode child);

    /**
     * Add a string value as the last child of this generic node.
     */
    public IGenericQueryNode addChild(String value);

    /**
     * Add a boolean value as the last child of this generic node.
     */
    public IGenericQueryNode addChild(Boolean value);

    /**
     * Add an integer value as the last child of this generic node.
     */
    public IGenericQueryNode addChild(Integer value);

    /**
     * Add a date value as the last child of this generic node.
     */
    public IGenericQueryNode addChild(Timestamp value);
    
    /**
     * Add a UUID value as the last child of this generic node.
     */
    public IGenericQueryNode addChild(UUID value);
    
    /**
     * Add a identifier string value as the last child of this generic node.
     */
    public IGenericQueryNode addChildAsIdentifier(String identifier);

    /**
     * Add a item value as the last child of this generic node.
     * The item should support string(_id) function.
     */
    public IGenericQueryNode addChild(IItemHandle item);

}
