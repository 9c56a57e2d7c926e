package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;

/**
 * A query model that is used to do joins between properties in the Relational database.
 * 
 */
public interface ISubQueryNode {

    /**
     * The interface implemented by query parameters
     */
    public interface IQueryParameter<T> extends ISubQueryNode {
        /**
         * Returns the value bound to this parameter, typed by T.
         */
        public T getValue();
    }

    /**
     * parameter type for identifiers
     */
    public interface IParamIdentifier extends IQueryParameter<String> {
    }
    /**
     *  typed sub query parameters
     */
    public interface IParamUUID extends IQueryParameter<UUID> {
    }
    /**
     * parameters typed for Item Handles
     * @param <T>
     */
    public interface IParamItemHandle<T extends IItemHandle> extends IQueryParameter<T> {
    }
    /**
     *  typed sub query parameters
     */
    public interface IParamString extends IQueryParameter<String> {
    }
    /**
     *  typed sub query parameters
     */
    public interface IParamInteger extends IQueryParameter<Integer> {
    }
    /**
     *  typed sub query parameters
     */
    public interface IParamTimestamp extends IQueryParameter<Timestamp> {
    }
    /**
     *  typed sub query parameters
     */
    public interface IParamBoolean extends IQueryParameter<Boolean> {
    }

}
