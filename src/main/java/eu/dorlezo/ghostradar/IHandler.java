package eu.dorlezo.ghostradar;

/**
 * Bridge to the platform for ads and the more-apps page. The int argument picks which banner ad is
 * meant.
 */
public interface IHandler {
	public void showAd(boolean show);
	public void showFullAd(boolean show);
	public void showMoreApps();
	public boolean isAdDisplayed(int ad);
	
	/**
	 * get left position of ad banner relative to left border of screen
	 * @param ad index of banner ad
	 */
	public int getAdX(int ad);
	
	/**
	 * get top position of ad banner relative to top border of screen
	 * @param ad index of banner ad
	 */
	public int getAdY(int ad);
}
