/*
 * Maps a client event to its encoded bytes with the Android proto encoder. The class also holds
 * small static helpers for lists, parcels, strings, theme defaults and emitters.
 */
package app.serialization;

import android.os.Parcel;

import app.motion.DpUtils;
import app.service.DefaultServiceModule;
import app.theme.ThemeColor;

import compose.runtime.Emitter;

import nodes.NodeSpec.Defaults.Options;

import transform.Mapper;
import encoding.ObjectEncoder;
import protocol.ProtoEncoding;
import events.ClientEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class MessageSerializer implements Mapper {
   @Override
   public Object apply(Object value) {
      // The cast and the getClass() call make a wrong type or a null input fail at once.
      ClientEvent event = (ClientEvent)value;
      event.getClass();
      ObjectEncoder encoder = ProtoEncoding.ANDROID_PROTO;
      encoder.getClass();
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      try {
         encoder.encode(event, stream);
      } catch (IOException ignored) {
         // writing into a byte array stream does not fail
      }

      return stream.toByteArray();
   }

   /**
    * Counts from the end: offset 1 gives the last element and 2 the one before it. An offset of 0,
    * or one larger than the size, throws IndexOutOfBoundsException.
    */
   public static Object peekFromEnd(int offset, List list) {
      return list.get(list.size() - offset);
   }

   /**
    * Appends Class.toString(), so the prefix "Type: " with String gives "Type: class
    * java.lang.String".
    */
   public static String appendClassName(Class type, String prefix) {
      return (new StringBuilder(prefix)).append(type).toString();
   }

   /**
    * Writes the tag, then the size, and leaves the elements to the caller through the returned
    * iterator. A reader must read in the same order.
    */
   public static Iterator writeListHeader(int tag, Parcel parcel, List list) {
      parcel.writeInt(tag);
      parcel.writeInt(list.size());
      return list.iterator();
   }

   public static ThemeColor getDefaultConfig(DefaultServiceModule module) {
      // Any null link in this chain throws NullPointerException.
      return module.getCoreService().getComponents().getDefaults().getConfig().getTheme().color;
   }

   public static void appendFloatText(float value, StringBuilder builder, String suffix) {
      builder.append((Object)DpUtils.format(value));
      builder.append(suffix);
   }

   public static void writeWithOptions(int key, Emitter emitter, int slot, Options options) {
      emitter.useKey(key);
      emitter.apply(slot, options);
   }
}
