#!/bin/sh
# Run by Maven (generate-sources) after dependency:copy-dependencies has put every
# AAR (direct and transitive) in target/aars. Does what the Android Gradle plugin would:
# expands the AARs, puts their classes on the class path (target/classes), links app +
# library resources with aapt v1 into R.java files and target/resources.ap_, and writes
# the com/android/tools/test_config.properties that Robolectric reads.
# Usage: build-res.sh <basedir> <builddir> <app package> [more R packages, colon-separated]
set -eu
export LC_ALL=C   # fixed glob order, so a fixed -S (resource precedence) order
BASE=$1 BUILD=$2 PKG=$3 EXTRA=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  sh "$BASE/.ci/setup.sh"   # apt-get install aapt android-framework-res unzip
fi

# target/aars is filled anew by each build (dependency:copy-dependencies) and used up
# here, so an AAR dropped or bumped in the pom leaves no stale copy behind
trap 'rm -rf "$BUILD/aars"' EXIT
AARS=$BUILD/aar GEN=$BUILD/generated-sources/aapt ASSETS=$BUILD/merged-assets
IDS=$BUILD/aapt-ids/res
rm -rf "$AARS" "$GEN" "$ASSETS" "$IDS"
mkdir -p "$AARS" "$GEN" "$ASSETS" "$IDS/values" "$BUILD/classes" \
         "$BUILD/test-classes/com/android/tools"
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$ASSETS/"; fi

set --   # collects the -S arguments; the first -S wins, so app res comes first
if [ -d "$BASE/src/main/res" ]; then set -- -S "$BASE/src/main/res"; fi
for aar in "$BUILD"/aars/*.aar; do
  [ -f "$aar" ] || continue
  d=$AARS/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  # library code: classes.jar and libs/*.jar go straight into target/classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$BUILD/classes"; fi
  done
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$ASSETS/"; fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # the old support library's resources clash with AndroidX/material's (same attrs, other
  # formats): its code reads its R from the one table, under its own package names
  case $p in android.support.*) rm -rf "$d/res" ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-era syntax aapt v1 rejects: the <id name=".."/> shorthand, and a format
    # on a redeclared android: attribute ("Attribute ... has already been defined")
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id \([^>]*\)/>#<item type="id" \1/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    set -- "$@" -S "$d/res"
  fi
  # library code reads <its package>.R: generate one when the library has symbols
  if [ -s "$d/R.txt" ]; then
    EXTRA=${EXTRA:+$EXTRA:}$p
  fi
done

# aapt v1 rejects a forward reference @id/x to an id that a later @+id/x creates
# (aapt2 accepts it): declare every @+id of all layouts etc. up front, lowest priority
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for s in "$@"; do
    if [ "$s" != -S ]; then find "$s" -name '*.xml' ! -path '*/values*' -exec cat {} +; fi
  done | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "$@" -S "$IDS" \
  -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$GEN" -F "$BUILD/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$PKG
EOF
