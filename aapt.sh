#!/usr/bin/env bash
# Build step that Maven runs in generate-sources: unpacks the AndroidX .aar files copied to
# target/aar, puts their classes into target/classes, and compiles the app's and the aars'
# resources and the assets with Debian's aapt into R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-res generated-sources/r
mkdir -p aar-res classes generated-sources/r
res=() pkgs=()
for aar in aar/*.aar; do
  dir=aar-res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
  [ -d "$dir/res" ] || continue
  # aapt v1 knows neither <id name=".."/> nor a format on a re-declared framework attr.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
  res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M ../src/main/AndroidManifest.xml -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J generated-sources/r -F resources.ap_
