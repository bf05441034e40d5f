// Stand-in for AndEngine's MusicManager: the engine hands it to MusicFactory.
package org.andengine.audio.music;

public class MusicManager {
}
