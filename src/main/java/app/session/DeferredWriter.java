/*
 * Tracks three kinds of pending default output: host, outer and body. Before each overridden call
 * runs, it writes whichever defaults are still owed, always host first, then outer, then body.
 * Subclasses do the real writing through the on* hooks, writeDefaultHost, writeDefaultOuter and
 * beginBody. The final overrides here only decide what to flush before handing off. Entry calls
 * flush host and outer only. Member, record, stream, component, permitted and finish calls also
 * start the body.
 */
package app.session;

import writer.BaseWriter;
import writer.CurveLambda;
import writer.Entry;
import writer.EntryWriter;
import writer.Stream;

/**
 * Writer whose pending default parts are written lazily, right before the first call that has to follow them.
 */
public abstract class DeferredWriter extends BaseWriter {
   /**
    * True while the default host is still owed. It is cleared by flushHost, or by setHost without
    * writing anything.
    */
   public boolean hostPending;
   /**
    * True while the default outer part is owed. setOuter clears it without writing the default.
    */
   public boolean outerPending;
   /**
    * True until flushBody has called beginBody once.
    */
   public boolean bodyPending;

   public DeferredWriter(int version, BaseWriter delegate) {
      super(version, delegate);
   }

   public abstract void writeDefaultHost();

   public abstract void writeDefaultOuter();

   public abstract EntryWriter onWriteEntry(String name, boolean visible);

   public abstract void onWriteRecord(int flags, String name, String outerName, String innerName);

   public abstract Stream onOpenStream(int flags, String name, String type, String signature, Object value);

   public abstract void onAddPermitted(String name);

   public abstract void onSetHost(String name);

   public abstract void onSetOuter(String owner, String name, String type);

   public abstract void onFinish();

   public abstract Stream onOpenComponent(String name, String type, String signature);

   public abstract EntryWriter onWriteMember(int flags, String name, String type, String signature, String[] extras);

   public abstract void beginBody();

   public abstract void onAddMember(String name);

   public abstract EntryWriter onWriteTypedEntry(int reference, CurveLambda path, String name, boolean visible);

   @Override
   public final EntryWriter writeEntry(String name, boolean visible) {
      this.flushHost();
      this.flushOuter();
      return this.onWriteEntry(name, visible);
   }

   @Override
   public final EntryWriter writeMember(int flags, String name, String type, String signature, String[] extras) {
      this.flushHost();
      this.flushOuter();
      this.flushBody();
      return this.onWriteMember(flags, name, type, signature, extras);
   }

   /**
    * The flag is cleared before writing, so a hook that calls back into a flushing method does not
    * write the default a second time.
    */
   public final void flushHost() {
      if (this.hostPending) {
         this.hostPending = false;
         this.writeDefaultHost();
      }

   }

   public final void flushOuter() {
      if (this.outerPending) {
         this.outerPending = false;
         this.writeDefaultOuter();
      }

   }

   public final void flushBody() {
      if (this.bodyPending) {
         this.bodyPending = false;
         this.beginBody();
      }

   }

   @Override
   public final void setHost(String name) {
      // An explicit host replaces the default, so the flag is dropped without writing it.
      this.hostPending = false;
      this.onSetHost(name);
   }

   @Override
   public final EntryWriter writeTypedEntry(int reference, CurveLambda path, String name, boolean visible) {
      this.flushHost();
      this.flushOuter();
      return this.onWriteTypedEntry(reference, path, name, visible);
   }

   @Override
   public final Stream openStream(int flags, String name, String type, String signature, Object value) {
      this.flushHost();
      this.flushOuter();
      this.flushBody();
      return this.onOpenStream(flags, name, type, signature, value);
   }

   @Override
   public final void addEntry(Entry entry) {
      // As in writeEntry and writeTypedEntry, the body is not flushed here, so entries can be
      // written while the body is still pending.
      this.flushHost();
      this.flushOuter();
      super.addEntry(entry);
   }

   @Override
   public final void addMember(String name) {
      this.flushHost();
      this.flushOuter();
      this.flushBody();
      this.onAddMember(name);
   }

   @Override
   public final void writeRecord(int flags, String name, String outerName, String innerName) {
      this.flushHost();
      this.flushOuter();
      this.flushBody();
      this.onWriteRecord(flags, name, outerName, innerName);
   }

   @Override
   public final Stream openComponent(String name, String type, String signature) {
      this.flushHost();
      this.flushOuter();
      this.flushBody();
      return this.onOpenComponent(name, type, signature);
   }

   @Override
   public final void finish() {
      this.flushHost();
      this.flushOuter();
      this.flushBody();
      this.onFinish();
   }

   @Override
   public final void setOuter(String owner, String name, String type) {
      // The host default must come before the outer one, so the host is flushed here while the
      // outer default is dropped.
      this.flushHost();
      this.outerPending = false;
      this.onSetOuter(owner, name, type);
   }

   @Override
   public final void addPermitted(String name) {
      this.flushHost();
      this.flushOuter();
      this.flushBody();
      this.onAddPermitted(name);
   }
}
