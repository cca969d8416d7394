/*
 * One class stands in for several ExoPlayer and Material callbacks, and the int given to the
 * constructor chooses which branch each method takes. notifyListener forwards to a transition
 * event, fromBundle restores an ExoPlayer Bundleable, createExtractors builds a set of container
 * extractors, and countLength measures text for TextInputLayout whatever the code. Each switch
 * ends in a default, so a code meant for one interface still yields a result from the others; code
 * 20 used as a Bundleable.Creator restores a VideoSize.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public final class MediaFactory implements ExtractorsFactory, Bundleable.Creator, TextInputLayout.LengthCounter, TransitionNotifier {
    /**
     * Branch selector fixed at construction. The codes named by the switches lie between 0 and 25,
     * but any int is accepted and falls to each switch's default.
     */
    public final int type;

    public MediaFactory(int i) {
        this.type = i;
    }

    @Override
    public void notifyListener(SceneTransitionListener listener, SceneTransition transition, boolean flag) {
        switch (this.type) {
            case 20:
                listener.onTransitionStart(transition, flag);
                return;
            case 21:
                listener.onTransitionEnd(transition, flag);
                return;
            case 22:
                listener.onTransitionCancel(transition);
                return;
            case 23:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 1:
                return PercentageRating.b(bundle);
            case 2:
                return new PlaybackException(bundle);
            case 3:
                return PlaybackParameters.a(bundle);
            case 4:
                return Player.Commands.a(bundle);
            case 5:
                return Player.PositionInfo.a(bundle);
            case 7:
                return Rating.a(bundle);
            case 8:
                return StarRating.b(bundle);
            case 10:
                return ThumbRating.b(bundle);
            case 11:
                return Timeline.a(bundle);
            case 12:
                return Timeline.Period.a(bundle);
            case 13:
                return Timeline.Window.a(bundle);
            case 14:
                return TrackGroup.a(bundle);
            case 15:
                return TrackGroupArray.a(bundle);
            case 16:
                return TrackSelectionOverride.a(bundle);
            case 17:
                return TrackSelectionParameters.fromBundle(bundle);
            case 18:
                return Tracks.a(bundle);
            case 19:
                return Tracks.Group.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override
    public Extractor[] createExtractors() {
        switch (this.type) {
            case 0:
                return OggExtractor.a();
            case 6:
                return PsExtractor.a();
            case 25:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return Xo.a(this, uri, map);
    }

}
