package com.evmemex.movetheboxguide.CustomActivityGroup;

/**
 * Plain holder for one list row, where a null detail or icon path means that part is absent.
 */
public class DetailedListViewCell
{

	private String mMainText;  //the main text for the cell
	private String mDetailedText; //the text details for the cell
	private String mIconPath; //the image file name or path for the cell
	
	//return instance var
	public String getMainText() { return mMainText; }
	
	//update instance var 
	public void setMainText(String name) { mMainText = name; }
	
	public String getDetailedText() { return mDetailedText; }
	
	//update instance var 
	public void setDetailedText(String details) { mDetailedText = details; }
	
	/**
	 * Holds an asset path relative to the assets folder, as it is passed to AssetManager.open.
	 */
	public String getIconPath() { return mIconPath; }
	
	//update instance var 
	public void setIconPath(String iconPath)
	{
		this.mIconPath = iconPath;	
	}
	
}
