#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs onto the class path,
# builds the resource apk and the R classes with Debian's aapt, and copies the sources that
# are in the build (src/main/java less scripts/excluded.txt) to target/src-main.
set -eu
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r

# 1. AAR classes (and their res, fixed for aapt v1)
unpack() { # $1 aar dir, $2 classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    [ -e "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || true
    done
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v3[0-9]
      fix_res "$dir/res"
    fi
    touch "$dir/.done"
  done
}

fix_res() {
  local res=$1
  # <macro> definitions: inline each @macro/x reference, drop the definitions
  if grep -rq '<macro ' "$res"; then
    find "$res" -name '*.xml' -print0 | xargs -0 perl -0 -e '
      my %m; my @f = @ARGV;
      for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>; $m{$1} = $2 while $t =~ /<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g; }
      for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>; close $h; my $o = $t;
        $t =~ s/<macro name="[^"]+">[^<]*<\/macro>//g;
        for (1..3) { $t =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge; }
        if ($t ne $o) { open my $w, ">", $f; print $w $t; } }'
  fi
  find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s|<id name="([^"]+)"\s*/>|<item type="id" name="$1"/>|g;
    s|<dimen name="([^"]+)">([0-9.]+%)</dimen>|<item type="dimen" name="$1">$2</item>|g;
  '
  # android: attrs redeclared with a format inside a styleable
  find "$res"/values* -name '*.xml' -print0 2>/dev/null | xargs -0 -r perl -0pi -e '
    s{(<declare-styleable.*?</declare-styleable>)}{ my $s=$1; $s =~ s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; $s =~ s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $s }gse;
  '
  find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's|"\@id/|"\@+id/|g'
  # android: attrs newer than API 29 become local attrs
  for a in lStar; do
    grep -rl "android:$a" "$res" | xargs -r perl -pi -e "s|<attr name=\"android:$a\"\\s*/>|<attr name=\"android_$a\" format=\"float\"/>|g; s|android:$a|android_$a|g"
  done
}

unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes
# ahbottomnavigation 2.2.0 is built on the support library: point it at AndroidX (scripts/jetify.py)
[ -d $T/classes/com/aurelhubert ] && python3 scripts/jetify.py $T/classes/com/aurelhubert

# 2. aapt: resource apk + R of the app
RES_ARGS=(-S src/main/res)
for d in $T/aar/*/res; do [ -d "$d" ] && RES_ARGS+=(-S "$d"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I $FW "${RES_ARGS[@]}" "${ASSETS[@]}" -J $T/generated-sources/r -F $T/resources.ap_
RJ=$T/generated-sources/r/ru/dalvenix/R.java
perl -pi -e 's/public static final class (\w+)/public static class $1/' "$RJ"

# 3. R classes of the libraries and of the app's other R packages extend the app's R
packages=$(for m in $T/aar/*/AndroidManifest.xml; do perl -ne 'print "$1\n" if /package="([^"]+)"/' "$m"; done;
           printf '%s\n' app ru.dalvenix.common ru.dalvenix.network ru.dalvenix.payment ru.dalvenix.help \
             com.fenrozo.android.lib.design design)
nested=$(perl -ne 'print "$1\n" if /^    public static class (\w+)/' "$RJ")
for p in $(sort -u <<<"$packages"); do
  [ "$p" = ru.dalvenix ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for n in $nested; do echo "  public static final class $n extends ru.dalvenix.R.$n {}"; done
    echo "}"; } > "$f"
done

# 4. sources in the build
rm -rf $T/src-main; mkdir -p $T/src-main
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
grep -v '^#' scripts/excluded.txt | sed '/^\s*$/d' | sort > $T/excluded-sorted.txt || true
comm -23 $T/all-sources.txt $T/excluded-sorted.txt > $T/included-sources.txt
(cd src/main/java && cpio -pdm --quiet ../../../$T/src-main) < $T/included-sources.txt

# 5. Robolectric reads the resource apk and the manifest
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ru.dalvenix
EOF
