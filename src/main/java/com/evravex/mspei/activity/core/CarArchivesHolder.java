/*
 * Contract for reading, replacing and reloading the app-wide current car archives.
 */
package com.evravex.mspei.activity.core;

import com.evravex.mspei.bean.car.CMYCarArchives;

public interface CarArchivesHolder {
	void setArchives(CMYCarArchives carArchives);

	CMYCarArchives getArchives();

	void loadArchives();
}
