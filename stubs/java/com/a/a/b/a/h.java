// Thin layer for this project over the served universal-image-loader 1.9.5: the task queue order
// (QueueProcessingType) under its one-letter name.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum h {
	LIFO(QueueProcessingType.LIFO);

	public final QueueProcessingType type;

	h(QueueProcessingType type) {
		this.type = type;
	}
}
