/*
 * Records whether motion onboarding is done. Unlike the other view states, its flag can change
 * after construction, which also changes equals and hashCode. Do not change an instance while it
 * is used as a hash key.
 */
package app.res2;

	public final class OnboardingViewState {


	public boolean motionOnBoarded;

	public final boolean isMotionOnBoarded() {
		return this.motionOnBoarded;
	}

	public final void setMotionOnBoarded(boolean motionOnBoarded) {
		this.motionOnBoarded = motionOnBoarded;
	}

	public OnboardingViewState(boolean motionOnBoarded) {
		this.motionOnBoarded = motionOnBoarded;
	}

	/**
	 * A new state starts as not onboarded.
	 */
	public OnboardingViewState(){
		this(false);
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof OnboardingViewState) {
				OnboardingViewState
				other = (OnboardingViewState)o;
				if(this.motionOnBoarded == other.motionOnBoarded) {
					return true;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Gives 1 when the flag is true and 0 when it is false.
		byte onBoardedValue = (byte)(this.motionOnBoarded?1:0);
		byte result;
		if(this.motionOnBoarded) {
			result = 1;
		} else {
			result = onBoardedValue;
		}

		return result;
	}

	@Override
	public String toString() {
		return "SegmentationViewOnboardingState(isMotionOnBoarded=" + this.motionOnBoarded + ")";
	}
}
