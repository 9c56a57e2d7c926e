package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the installer framework's file service (com.installshield.*, served by no
 * registry): reads and updates the files of this machine.
 */
public class FileService {

	public boolean fileExists(String name) throws ServiceException {
		return new File(name).exists();
	}

	public void deleteFile(String name) throws ServiceException {
		if (!new File(name).delete())
			throw new ServiceException("cannot delete " + name);
	}

	/**
	 * Deletes a directory. With onlyIfEmpty, files are kept and a directory that still holds
	 * anything stays; with recursive, the subdirectories are treated first.
	 */
	public void deleteDirectory(String name, boolean onlyIfEmpty, boolean recursive) throws ServiceException {
		if (!delete(new File(name), onlyIfEmpty, recursive))
			throw new ServiceException("cannot delete directory " + name);
	}

	private boolean delete(File dir, boolean onlyIfEmpty, boolean recursive) {
		File[] children = dir.listFiles();
		if (children == null)
			return false;
		for (File child : children) {
			if (child.isDirectory() && recursive)
				delete(child, onlyIfEmpty, true);
			else if (!onlyIfEmpty)
				child.delete();
		}
		return dir.delete();
	}

	public String[] readAsciiFile(String name) throws ServiceException {
		try {
			return Files.readAllLines(new File(name).toPath(), Charset.defaultCharset()).toArray(new String[0]);
		} catch (IOException e) {
			throw new ServiceException(e.toString());
		}
	}

	/** Keeps the first fromLine lines of the file and writes the given lines after them. */
	public void updateAsciiFile(String name, String[] lines, int fromLine) throws ServiceException {
		try {
			File file = new File(name);
			List<String> contents = new ArrayList<String>();
			if (fromLine > 0)
				contents.addAll(Files.readAllLines(file.toPath(), Charset.defaultCharset()).subList(0, fromLine));
			for (String line : lines)
				contents.add(line);
			Files.write(file.toPath(), contents, Charset.defaultCharset());
		} catch (IOException | IndexOutOfBoundsException e) {
			throw new ServiceException(e.toString());
		}
	}
}
