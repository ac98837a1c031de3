#!/usr/bin/env bash
# Links the app's resources together with the resources of every unpacked AAR
# (target/aar/*/res) using Debian's aapt (aapt1) against the API-29 framework-res.apk.
# Outputs:
#   target/generated-sources/r/**/R.java  (app R + one R per library package, same ids)
#   target/resources.ap_                  (binary resources + compiled manifest, for Robolectric)
#   target/merged-assets/                 (app + AAR assets)
#   target/R.txt                          (symbol list, for debugging)
# Usage: aapt-package.sh <basedir> <build-dir> <framework-res.apk>
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AAR_DIR=$TARGET/aar
[ -d "$TARGET/aar-files" ] || { echo "no $TARGET/aar-files: run through mvn" >&2; exit 1; }
GEN=$TARGET/generated-sources/r
ASSETS=$TARGET/merged-assets
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

CLASSES=$TARGET/classes

extract() { # extract <zip> <dest-dir> [unzip exclude patterns...]
  local zipf=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -q -o "$zipf" -d "$dest" -x "$@" 2>/dev/null || [ $? -eq 11 ]   # 11 = nothing matched an exclude
  else
    (cd "$dest" && jar xf "$zipf")
  fi
}

# ---- 1. unpack AARs (copied by maven-dependency-plugin) and their classes ----
rm -rf "$GEN" "$ASSETS" "$AAR_DIR"
mkdir -p "$GEN" "$ASSETS" "$AAR_DIR" "$CLASSES"
for aar in "$TARGET"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  extract "$aar" "$AAR_DIR/$name"
  for j in "$AAR_DIR/$name/classes.jar" "$AAR_DIR/$name"/libs/*.jar; do
    [ -f "$j" ] || continue
    extract "$j" "$CLASSES" 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF'
  done
done

# ---- 2. stage app res (aapt1 has no 'navigation' type) ----
# aapt1 does not know the 'navigation' resource type (aapt2-only). Stage the app's res into
# target/app-res with res/navigation*/ moved to res/xml*/ and '@navigation/' rewritten to
# '@xml/'; after aapt an alias class R.navigation (same ids as R.xml) is added to the app's R.java.
# NavInflater reads the graph through Resources.getXml(id), so the type name does not matter.
APP_RES=$TARGET/app-res
rm -rf "$APP_RES"; cp -r "$BASEDIR/src/main/res" "$APP_RES"
nav_names=()
for nd in "$APP_RES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APP_RES/xml${nd##*/navigation}"
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do b=$(basename "$f" .xml); nav_names+=("$b"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  grep -rlZ '@navigation/' "$APP_RES" | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi

# ---- 3. aapt1 compatibility filter for AAR values (AARs are written for aapt2) ----
#  * '<id name="x"/>' shorthand -> '<item type="id" name="x"/>'
#  * '<attr format="..." name="android:foo"/>' inside declare-styleable: aapt1 refuses to
#    re-declare the format of a framework attr ("has already been defined") -> drop format.
#  * resources for API 31+ name framework resources that the API-29 framework-res lacks: drop them
#    (the base values apply instead).
find "$AAR_DIR" -path '*/res/*-v3[1-9]' -type d -prune -exec rm -rf {} +
find "$AAR_DIR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
#  * core >= 1.6 declares '<attr name="android:lStar"/>' (API 31) in declare-styleable
#    ColorStateListItem; API-29 framework-res has no such attr -> drop that line. (core reads
#    android:lStar only via R.styleable.ColorStateListItem_android_lStar, guarded by SDK >= 31
#    code paths; the app-local 'lStar' attr stays.)
#  * aapt1 rejects forward references '@id/x' to ids declared later ('@+id/x'); aapt2 allows
#    them. In every non-values XML (AARs and the staged app res) turn ="@id/ into ="@+id/.
find "$AAR_DIR"/*/res "$APP_RES" -name '*.xml' -not -path '*/values*' -print0 \
  | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'

# ---- 4. aapt ----
# App resources first: with aapt1 the first -S wins on duplicates (verified: an app string
# overriding appcompat's abc_action_mode_done wins); the rest are added via --auto-add-overlay.
res_args=(-S "$APP_RES")
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$ASSETS/"

for d in "$AAR_DIR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$ASSETS/"; fi
done


aapt package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -A "$ASSETS" \
  -J "$GEN" \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"


# ---- 5. one R class per library package, AGP-style (names from the AAR's R.txt) ----
# (aapt --extra-packages would also work but writes the FULL table into every package:
#  ~2 MB x 55 packages = 126 MB of Java that javac/kotlinc then take minutes to compile.)
declare -A done_pkg=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  m=$d/AndroidManifest.xml
  [ -f "$m" ] || continue
  # KMP root stubs (e.g. lifecycle-viewmodel-2.8.7.aar: manifest only) share the package of their
  # -android artifact; without R.txt they would get the FULL symbol table -> skip them.
  [ -f "$d/R.txt" ] || [ -d "$d/res" ] || [ -f "$d/classes.jar" ] || continue
  pkg=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  [ -n "${done_pkg[$pkg]:-}" ] && continue
  done_pkg[$pkg]=1
  rtxt=$d/R.txt; all=0; [ -f "$rtxt" ] || { rtxt=/dev/null; all=1; }
  out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v all=$all -f "$BASEDIR/build-tools/lib-r.awk" "$TARGET/R.txt" "$rtxt" > "$out"
done

# ---- 6. R.navigation alias class in the app R ----
if [ ${#nav_names[@]} -gt 0 ]; then
  app_r="$GEN/${APP_PKG//.//}/R.java"
  alias="    public static final class navigation {"$'\n'
  for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
    line=$(awk '/public static final class xml/{f=1} f && /public static final int '"$n"'=/{print; exit}' "$app_r")
    [ -n "$line" ] || { echo "no R.xml.$n in $app_r" >&2; exit 1; }
    alias+="$line"$'\n'
  done
  alias+="    }"
  # drop the final closing brace, append alias class, close again
  sed -i '$ s/}[[:space:]]*$//' "$app_r"
  printf '%s\n}\n' "$alias" >> "$app_r"
fi
