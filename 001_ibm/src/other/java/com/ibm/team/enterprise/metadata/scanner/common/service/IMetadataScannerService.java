package com.ibm.team.enterprise.metadata.scanner.common.service;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;
import com.ibm.team.enterprise.metadata.scanner.common.IFileMetadataScannerFilter;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Looks up registered metadata scanners by filter, name or category, and returns their
 * descriptions as text.
 */
public interface IMetadataScannerService {
	
    /**
     * Get metadata scanners accepted by the given filter.
     */
	public IFileMetadataScanner[] getFilterMetadataScanners(IFileMetadataScannerFilter filter)throws TeamRepositoryException;
	
    /**
     * Get metadata scanner with the given name.
     */
	public IFileMetadataScanner getMetadataScanner(String fileScannerName)throws TeamRepositoryException;
	
    /**
     * Get metadata scanners with given names.
     */
	public IFileMetadataScanner[] getMetadataScanners(String[] fileScannerNames)throws TeamRepositoryException;

    /**
     * Get dependency metadata scanners.
     */
	public IFileMetadataScanner[] getDependencyMetadataScanners()throws TeamRepositoryException;
	
    /**
     * Get non-dependency metadata scanners.
     */
	public IFileMetadataScanner[] getGeneralMetadataScanners()throws TeamRepositoryException;
	
	/**
	 * Get default metadata scanner. 
	 */
	public IFileMetadataScanner getDefaultMetadataScanner() throws TeamRepositoryException;
	
	/**
	 * Get metadata scanners by categories.
	 */
	public IFileMetadataScanner[] getMetadataScannerByCategories(String[] categories) throws TeamRepositoryException;
	
    /**
     * Get all metadata scanners info with given categories.
     */
	public String getMetadataScannerInfoByCategories(String[] categories) throws TeamRepositoryException;
	
    /**
     * Get default metadata scanner info.
     */
	public String getDefaultMetadataScannerInfo() throws TeamRepositoryException;
	
    /**
     * Get all metadata scanners info.
     */
	public String getAllMetadataScannerInfos() throws TeamRepositoryException;
	
    /**
     * Get metadata scanner info with given name.
     */
	public String getMetadataScannerInfo(String scannerName) throws TeamRepositoryException;
	
    /**
     * Get metadata scanners info with given names.
     */
	public String getMetadataScannerInfos(String[] scannerNames) throws TeamRepositoryException;

}
