/*
 * Converts between plain posts and MomentDisposeDTO. Each post's image URLs are mapped to cache
 * keys by dropping the query parameters listed in ignoreParameters. getMomentDTOs reverses the
 * wrapping.
 */
package com.taltevo.android.oa.associates.utils;

import android.net.Uri;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.rest.enterprisemoment.MomentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the colleague circle's posts ready to show, and gives the posts back.
 */
public class OADisposeUtils {
    private final List<String> ignoreParameters;

    public OADisposeUtils(BaseFragmentActivity activity, Long organizationId, List<String> ignoreParameters) {
        this.ignoreParameters = ignoreParameters;
    }

    /** One entry per post, in order; none for a null list. */
    public List<MomentDisposeDTO> getMomentDisposeDTOs(List<MomentDTO> moments) {
        List<MomentDisposeDTO> list = new ArrayList<>();
        if (moments != null) {
            for (MomentDTO moment : moments) {
                List<String> keys = new ArrayList<>();
                // A post without pictures gets an empty key list, not null.
                if (moment.getImageUrls() != null) {
                    for (String url : moment.getImageUrls()) {
                        keys.add(getCacheKey(url));
                    }
                }
                list.add(new MomentDisposeDTO(moment, keys));
            }
        }
        return list;
    }

    /**
     * The order is kept; each wrapper gives back its post.
     */
    public List<MomentDTO> getMomentDTOs(List<MomentDisposeDTO> list) {
        List<MomentDTO> moments = new ArrayList<>();
        for (MomentDisposeDTO dto : list) {
            moments.add(dto.getMomentDTO());
        }
        return moments;
    }

    /** The URL without the ignored parameters. */
    public String getCacheKey(String url) {
        Uri uri = Uri.parse(url);
        // With nothing to ignore, or no query, the URL itself is the key.
        if (ignoreParameters == null || ignoreParameters.isEmpty() || uri.getQuery() == null) {
            return url;
        }
        // Only the query is cleared; scheme, host, path and fragment are kept. With
        // ignoreParameters ["token"], "h/p.jpg?token=abc&w=10" becomes "h/p.jpg?w=10". All values
        // of a name are appended together, so "a=1&b=2&a=3" comes out as "a=1&a=3&b=2".
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!ignoreParameters.contains(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }
}
