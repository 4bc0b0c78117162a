// Stand-in for SVGAPlayer's SVGAParser.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for SVGAPlayer's SVGAParser, which no registry serves: reads an SVGA file (1.x zip with
 * movie.spec or movie.binary, 2.x zlib protobuf) far enough to know its size, frame rate and frame
 * count. Parsing runs off the main thread and the result is posted back to it.
 */
public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser(null);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Unlike SVGAPlayer, nothing is cached here, so each call downloads the file again on a new
     * thread.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        }, "SVGAParser").start();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (context == null) {
            deliver(null, callback);
            return;
        }
        new Thread(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        }, "SVGAParser").start();
    }

    /**
     * cacheKey is ignored in this stub, while SVGAPlayer uses it to cache the decoded file.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        new Thread(() -> {
            try {
                deliver(parse(readAll(inputStream)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, "SVGAParser").start();
    }

    private void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if ("movie.binary".equals(entry.getName())) {
                        return parseMovieEntity(readAll(zip));
                    }
                    if ("movie.spec".equals(entry.getName())) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8))
                                .getJSONObject("movie");
                        JSONObject viewBox = movie.optJSONObject("viewBox");
                        return new SVGAVideoEntity(viewBox == null ? 0 : viewBox.optDouble("width", 0),
                                viewBox == null ? 0 : viewBox.optDouble("height", 0),
                                movie.optInt("fps", 20), movie.optInt("frames", 0));
                    }
                }
            }
            return null;
        }
        return parseMovieEntity(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    /** MovieEntity field 2 is MovieParams: 1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames. */
    private static SVGAVideoEntity parseMovieEntity(byte[] movie) {
        ByteBuffer in = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long key = readVarint(in);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int length = (int) readVarint(in);
                ByteBuffer params = (ByteBuffer) in.slice().order(ByteOrder.LITTLE_ENDIAN).limit(length);
                float width = 0;
                float height = 0;
                int fps = 20;
                int frames = 0;
                while (params.hasRemaining()) {
                    long pKey = readVarint(params);
                    int pField = (int) (pKey >>> 3);
                    int pWire = (int) (pKey & 7);
                    if (pField == 1 && pWire == 5) {
                        width = params.getFloat();
                    } else if (pField == 2 && pWire == 5) {
                        height = params.getFloat();
                    } else if (pField == 3 && pWire == 0) {
                        fps = (int) readVarint(params);
                    } else if (pField == 4 && pWire == 0) {
                        frames = (int) readVarint(params);
                    } else {
                        skip(params, pWire);
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            skip(in, wire);
        }
        return null;
    }

    private static long readVarint(ByteBuffer in) {
        long value = 0;
        int shift = 0;
        while (true) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
    }

    private static void skip(ByteBuffer in, int wire) {
        switch (wire) {
            case 0:
                readVarint(in);
                break;
            case 1:
                in.position(in.position() + 8);
                break;
            case 2:
                int length = (int) readVarint(in);
                in.position(in.position() + length);
                break;
            case 5:
                in.position(in.position() + 4);
                break;
            default:
                throw new IllegalArgumentException("wire type " + wire);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
