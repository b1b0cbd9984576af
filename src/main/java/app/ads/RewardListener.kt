/*
 * The reward argument is never read; every call just runs manager.callback.onUnlocked().
 */
package app.ads

/**
 * Told when the user has earned the reward of a rewarded ad, and unlocks through the manager's
 * callback.
 */
class RewardListener(val manager: RewardedAdManager) : i3.o {
    override fun a(reward: Any) {
        manager.callback.onUnlocked()
    }
}
