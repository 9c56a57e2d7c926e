/*
 * Mutable holder for one file to scan: its file item, path and delete flag, plus contents that no
 * constructor sets and that must be filled in through the setter.
 */
package com.ibm.team.enterprise.metadata.scanner.common;

import com.ibm.team.filesystem.common.IFileItem;

public class ScanFileDesc {
	private IFileItem fileItem;
	
	private boolean delete;
	
	private String filePath;
	
	private String fileContents;
	
	public ScanFileDesc(){
		
	}
	public ScanFileDesc(IFileItem fileItem, String filePath, boolean delete){
		this.fileItem = fileItem;
		this.filePath = filePath;
		this.delete = delete;
		
	}
	
	/**
	 * The name is read from the file item, so this throws NullPointerException when no file item
	 * has been set, as after the no-argument constructor.
	 */
	public String getFileName(){
			return fileItem.getName();
	}
	
	
	public IFileItem getFileItem() {
		return fileItem;
	}
	public void setFileItem(IFileItem fileItem) {
		this.fileItem = fileItem;
	}

	public boolean isDelete() {
		return delete;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getFileContents() {
		return fileContents;
	}

	public void setFileContents(String fileContents) {
		this.fileContents = fileContents;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
