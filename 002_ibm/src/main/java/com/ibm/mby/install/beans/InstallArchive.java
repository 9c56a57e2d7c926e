package com.ibm.mby.install.beans;

import com.installshield.archive.index.ArchiveIndexEntry;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
   * This product action component allows a single compressed file to reside within a
   * product. This compressed file is then decompressed upon product install. To use
   * this component, set the "archiveFile" property to the completely-qualified file
   * name of your zip file.
   */
public class InstallArchive extends ProductAction {

	private String archiveFile = "";
	private int index;
	private String[] directories = new String[0];
	private String[] files = new String[0];
	private int totalNumberOfFiles;
	private int fileSize;

	/**
	  * Unpacks the zip file.  Accepts into the product
	  * any zip file formats accepted by java.util.zip.ZipInputStream.  Includes
	  * support for canceling the operation.  Does not clean up if the
	  * install fails.
	  * @param support a ProductActionSupport instance
	  * @exception ProductException Thrown if any exception is encountered during install
	  */
	public void install(ProductActionSupport support) throws ProductException {

		try {

			Vector<String> files;
			Vector<String> dirs;
			int fileCount;
			int totalTime;
			String filename;

			String installLoc = getParentComponent().getAbsoluteInstallLocation();

			ZipInputStream in = getZipInputStream();

			// get preliminary statistics
			fileCount = getNumberOfFiles();
			totalTime = getEstimatedTimeToInstall();

			ZipEntry ze = null;
			byte[] buffer;
			int len;
			dirs = new Vector<String>(25, 10);
			files = new Vector<String>(100, 25);

			// read through input stream until the end is reached
			while (((ze = in.getNextEntry()) != null)) {
				// Cancel is checked before each entry, so the entry being written when cancel
				// arrives is finished first, and the loop exits at the next boundary.
				if (isCancelRequested(support) == true) {
					logEvent(this, "wrn", "Install cancelled by user");
					break;
				}

				filename = ze.getName();
				// translate separators
				filename = filename.replace('/', File.separatorChar);
				filename = filename.replace('\\', File.separatorChar);
			    
				logEvent(this, "err", "Extracting: " + installLoc + File.separatorChar + filename);
				support.getOperationState().setStatusDetail(filename);

			    // Entry names are joined to the install location as they stand, so a name holding
			    // ".." segments resolves outside installLoc.
			    File f = new File (installLoc, filename);

				if (!ze.isDirectory()) {
					if (f.getParent() != null) {
						File parent = new File(f.getParent());

						if (!parent.exists()) {
							parent.mkdirs();
						}
					}

					files.addElement(f.toString());
					// A fresh 16 KB buffer is allocated per entry; the inner loop reads only the
					// current entry because ZipInputStream returns -1 at each entry's end.
					buffer = new byte[16*1024];
					OutputStream os = new FileOutputStream(new File(installLoc, filename));

					// If a write fails, the exception skips os.close() and the stream stays open;
					// the catch below rethrows everything as ProductException 601.
					while ((len = in.read(buffer)) != -1) {
						os.write(buffer, 0, len);
					}

					os.close();
				}
				else {
					if (!f.exists()) {
						f.mkdirs();
					}

					dirs.addElement(f.toString());
				}

				in.closeEntry();

				// Progress moves one step per entry out of the fileCount recorded at build time,
				// so a changed archive puts the bar out of step with the real count.
				support.getOperationState().updatePercentComplete(totalTime, 1, fileCount);
			}

			in.close();

			// set the uninstaller data
			this.files = new String[files.size()];
			directories = new String[dirs.size()];
			files.copyInto(this.files);
			dirs.copyInto(directories);

			// check if the install was cancelled.  if so,
			// clean up what was installed
			if (isCancelRequested(support) == true) {
				// Rollback runs only on cancel; an exception thrown mid-extraction jumps to the
				// catch and leaves extracted files on disk.
				rollback();
			}
			return;

		}
		catch (Exception e) {
			throw new ProductException(601, "err", e.toString());
		}
	}

	/**
	  * Removes the files and directories installed so far.
	  * @exception ProductException Thrown if any exception is encountered during rollback
	  */
	private void rollback() throws ProductException
	{
	  removeFiles();
	}

	/**
	  * Returns whether the install has been cancelled by the user.
	  * @param support a ProductActionSupport instance
	  * @return boolean true if install canceled by user, false otherwise
	  */
	private boolean isCancelRequested(ProductActionSupport support)
	{
	  return support.getOperationState().isCanceled();
	}

	/**
	  * Returns a java.util.zip.ZipInputStream for the zip file.
	  * This is the file that will be used for the unzip operation.
	  * @return ZipInputStream		for the zip file used by this action
	  */
	private ZipInputStream getZipInputStream() throws IOException
	{
		URL zipUrl = null;

		try {
			zipUrl = getNormalResource(index);
		}
		catch (ServiceException se) {
			throw new IOException(se.toString());
		}

		return new ZipInputStream(zipUrl.openStream());
	}

	/**
	  * Removes files and directories that were installed at install-time.
	  * @param support a ProductActionSupport instance
	  * @exception ProductException if fileService throws an exception
	  */
	public void uninstall(ProductActionSupport support) throws ProductException {

		removeFiles();
	}

	/**
	  * Remove specified list of files and directories.
	  * @exception ProductException if fileService throws an exception
	  */
	public void removeFiles() throws ProductException {
		FileService fs;

		// delete files
		try {
			fs = (FileService)getService("fileService");
			for (int i = 0; i < files.length; i++) {
				if (fs.fileExists(files[i])) {
					fs.deleteFile(files[i]);
				}
			}
		} catch (ServiceException se) {
			// A service failure while deleting files stops the whole removal, so directories and
			// the install location stay in place.
			throw new ProductException(601, "wrn", se);
		}

		// delete directories in descending order
		Arrays.sort(directories);
		for (int i = directories.length - 1; i >= 0; i--) {
			try {
				if (fs.fileExists(directories[i])) {
					fs.deleteDirectory(directories[i], true, true);
				}
			} catch (ServiceException se) {
				// ignore
			}
		}

		/* if the absolute install location is not root,
		   try to delete it in case it's no longer needed */
		String installLoc = getParentComponent().getAbsoluteInstallLocation();
		try {
			// The equality test guards only the literal "/"; any other location, such as a Windows
			// drive root, is passed to the recursive delete.
			if (!installLoc.equals("/")) {
				fs.deleteDirectory(installLoc, true, true);
			}
		} catch (ServiceException se) {
			//ignore
		}
	}

	/**
	  * Returns a RequiredBytesTable with the byte requirements
	  * for this action, based on the size of the files after
	  * they are uncompressed.
	  * @return RequiredBytesTable	with the total uncompressed size of the archive entries
	  */
	public RequiredBytesTable getRequiredBytes() {

		RequiredBytesTable table = new RequiredBytesTable();
		String thisDestination = getParentComponent().getAbsoluteInstallLocation();
		// fileSize is an int sum of entry sizes taken at build, so archives past about 2 GB
		// uncompressed wrap it to a wrong value.
		table.addBytes(thisDestination, fileSize);

		return table;
	}

	/**
	  * Returns the number of files counted in the archive at build time.
	  * @return the number of files contained in the archive
	  */
	private int getNumberOfFiles() throws IOException {
		return (totalNumberOfFiles);
	}

	/**
	  * Estimates how long it will take to install the zip archive.  Uses
	  * the size recorded when the archive was put into the product.
	  * @return the uncompressed size in Kbytes divided by 10
	  */
	public int getEstimatedTimeToInstall() {

	   	String thisDestination = getProductTree().getInstallLocation(this);
	   	long bytes = getRequiredBytes().getBytes(thisDestination);

		// Bytes are turned into kilobytes and then divided by 10, e.g. 5,120,000 bytes gives 5000
		// KB and an estimate of 500.
		return (int)(bytes/1024/10);
	}

	/**
	  * Used by the product builder to put a zip file from
	  * the build machine to the product being built.  Checks if
	  * the zip file exists on the build machine.  If not, an
	  * error event is logged.
	  * @param support a ProductBuilderSupport instance
	  */
	public void build(ProductBuilderSupport support) {

		String compressedFile = resolveString(archiveFile);

		// An empty property is only logged; the build goes on and the file check and open below
		// then fail and are logged too.
		if (compressedFile.equals("")) {
			support.logEvent(this, "err", "Compressed File property must be specified");
		}

		new File(compressedFile).getName();

		try {
			FileService fs = (FileService)getService("fileService");
			if (!fs.fileExists(compressedFile)) {
				support.logEvent(this, "err", "Compressed File does not exist on build system");
			}

			//put the input and output streams on the zip file
			URL zipUrl = new File(compressedFile).toURL();
			ZipInputStream in = new ZipInputStream(zipUrl.openStream());

			totalNumberOfFiles = 0;
			fileSize = 0;

			ZipEntry ze = null;

			while (((ze = in.getNextEntry()) != null)) {
				in.closeEntry();
				totalNumberOfFiles++;
				// closeEntry has read the entry through, so getSize() gives its size also where the
				// local header does not record it (as a streamed zip's entries do).
				fileSize += ze.getSize();
			}

			in.close();

			String resrcId = getBeanId() + "_" + "compressedFile";
			ArchiveIndexEntry entry = support.putNormalResource(compressedFile, resrcId);
			// The archive index is stored so that install can find the same resource through
			// getNormalResource.
			index = entry.entryNumber;

			// The archive is kept out of the uninstaller, which only needs the recorded file and
			// directory lists.
			support.excludeUninstallerResource(resrcId);
		}
		catch (Exception e)	{
			support.logEvent(this, "err", e);
		}

		support.putRequiredService("fileService");
	}

	/**
	  * Get the location of the archive file to distribute
	  * @return the location of the archive file.
	  */
	public String getArchiveFile() {
		return archiveFile;
	}

	/**
	  * Set the location of the archive file to distribute.
	  * This must be set before the build.
	  * @param archiveFile	location of the archive file
	  */
	public void setArchiveFile(String archiveFile) {
		this.archiveFile = archiveFile;
	}

	/**
	  * Get the index of the file to install.
	  * @return the index of the file to install
	  */
	public int getIndex() {
		return index;
	}

	/**
	  * Sets the index of the file to install.
	  * @param index		index of the file to install
	  */
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	  * Get the list of directories to remove on uninstall
	  * @return directories to remove on uninstall
	  */
	public String[] getDirectories() {
		return directories;
	}

	/**
	  * Get the list of files to remove on uninstall
	  * @return files to remove on uninstall
	  */
	public String[] getFiles() {
		return files;
	}

	/**
	  * Set the list of directories to delete on uninstall.
	  */
	public void setDirectories(String[] directories) {
		this.directories = directories;
	}

	/**
	  * Set the list of files to delete on uninstall.
	  */
	public void setFiles(String[] files) {
		this.files = files;
	}

	/**
	  * Get the total number of files in the archive file
	  * @return total number of files in the archive file
	  */
	public int getTotalNumberOfFiles() {
		return this.totalNumberOfFiles;
	}

	/**
	  * Set the total number of files in the archive file.
	  *
	  * @param num the number of files contained in the archive
	  */
	public void setTotalNumberOfFiles(int num) {
		this.totalNumberOfFiles = num;
	}

	/**
	  * Get the total size of all the files in the archive after uncompressed.
	  * @return total uncompressed size of the files in the archive
	  */
	public int getFileSize() {
		return this.fileSize;
	}

	/**
	  * Set the total uncompressed size of the files in the archive file.
	  *
	  * @param num the total uncompressed size of the archive's files
	  */
	public void setFileSize(int num) {
		this.fileSize = num;
	}
}
