/*
 * Holds a lane group id as a primary and a secondary int. Equality and hashing cover both values
 * on API 19 and above and fall back to object identity below it.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.os.Build;

import java.util.Objects;

public class PosLaneGroupId {
	/**
	 * group id
	 */
	private int primaryId;
	/**
	 * 次级 group id
	 */
	private int secondaryId;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// Before API 19 this falls back to identity, matching hashCode, which needs
		// java.util.Objects.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return super.equals(o);
		}
		PosLaneGroupId that = (PosLaneGroupId) o;
		return primaryId == that.primaryId &&
				secondaryId == that.secondaryId;
	}

	public int getPrimaryId() {
		return primaryId;
	}

	public int getSecondaryId() {
		return secondaryId;
	}

	@Override
	public int hashCode() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return super.hashCode();
		}
		// Ids with the same primary and secondary values hash alike, so (3, 0) matches another (3,
		// 0), while (0, 3) does not equal (3, 0) because the order of the fields counts.
		return Objects.hash(primaryId, secondaryId);
	}

	public void setPrimaryId(int primaryId) {
		this.primaryId = primaryId;
	}

	public void setSecondaryId(int secondaryId) {
		this.secondaryId = secondaryId;
	}

	@Override
	public String toString() {
		return "PosLaneGroupId{" +
				"primaryId=" + primaryId +
				", secondaryId=" + secondaryId +
				'}';
	}
}
