// Stand-in for AndEngine's SoundManager: the engine hands it to SoundFactory.
package org.andengine.audio.sound;

public class SoundManager {
}
