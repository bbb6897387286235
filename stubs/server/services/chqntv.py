"""Stand-in for the CinemaHQ live-TV API (ChqNtvApi) and the embed pages it points to.

logos-api.example: /logos/manifest.json, the global channel-logo manifest, and
/logos/<provider>/manifest.json, a provider's own (404 when it has none), from
data/chqntv/logos/; /logos/... image files named in a manifest are drawn as plain solid squares.
/channels/<id>/streams?source= lists a channel's streams on that server (a sports match's, by the
match's NTV id) and /channels/<id>/embed?country=&region=&quality= gives the embed page of the
matching stream, from
data/chqntv/channels.json. embed.example serves those pages (each naming its HLS playlist) and the
playlists themselves."""
import json, os, struct, sys, zlib, hashlib
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'chqntv')
HOSTS = ['logos-api.example', 'embed.example']
NOT_FOUND = (404, 'application/json', b'{"error":"not found"}')


def read_json(*path):
    full = os.path.join(DATA, *path)
    if not os.path.isfile(full):
        return None
    with open(full) as f:
        return json.load(f)


def png(name):
    # A 16x16 solid square whose colour comes from the file name.
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    raw = b''.join(b'\x00' + bytes([r, g, b]) * 16 for _ in range(16))

    def chunk(kind, body):
        return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 16, 16, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def logos(parts):
    if parts[-1] == 'manifest.json':
        manifest = read_json('logos', *parts)
        return json_response(manifest) if manifest is not None and len(parts) <= 2 else NOT_FOUND
    # An image is there when a manifest names it, by its full address or by its file name.
    provider = parts[0] if len(parts) == 2 else None
    manifests = [read_json('logos', 'manifest.json')] + ([read_json('logos', provider, 'manifest.json')] if provider else [])
    for manifest in manifests:
        for item in ((manifest or {}).get('logos') or {}).values():
            url = item.get('url') or ''
            if url.rsplit('/', 1)[-1] == parts[-1]:
                return 200, 'image/png', png('/'.join(parts))
    return 404, 'text/plain', b'no such logo'


def channel(channel_id):
    return next((c for c in read_json('channels.json') if c['id'] == channel_id), None)


def channels(parts, query):
    found = channel(parts[0]) if len(parts) == 2 else None
    if found is None:
        return NOT_FOUND
    if parts[1] == 'streams':
        if query.get('source') and query['source'] != found['source']:
            return json_response({'streams': []})
        return json_response({'streams': [{k: s[k] for k in ('label', 'country', 'region', 'quality')} for s in found['streams']]})
    if parts[1] == 'embed':
        for s in found['streams']:
            if all(not query.get(k) or query[k] == s[k] for k in ('country', 'region', 'quality')):
                return json_response({'embed': 'https://embed.example/embed/%s/%s' % (found['id'], s['quality'])})
        return NOT_FOUND
    return NOT_FOUND


def embed(parts):
    if len(parts) == 3 and parts[0] == 'embed' and channel(parts[1]):
        page = ('<html><head><title>%s</title></head><body><div id="player"></div><script>\n'
                'var player = new Clappr.Player({source: "https://embed.example/hls/%s/%s/index.m3u8", parentId: "#player"});\n'
                '</script></body></html>' % (channel(parts[1])['name'], parts[1], parts[2]))
        return 200, 'text/html', page.encode()
    if len(parts) == 4 and parts[0] == 'hls' and parts[3] == 'index.m3u8' and channel(parts[1]):
        lines = ['#EXTM3U', '#EXT-X-VERSION:3', '#EXT-X-TARGETDURATION:6', '#EXT-X-MEDIA-SEQUENCE:1']
        for n in range(1, 4):
            lines += ['#EXTINF:6.0,', 'seg-%d.ts' % n]
        return 200, 'application/vnd.apple.mpegurl', ('\n'.join(lines) + '\n').encode()
    return 404, 'text/plain', b'not found'


def handle(request):
    parts = [p for p in request.path.split('/') if p]
    if request.host == 'embed.example':
        return embed(parts)
    if parts and parts[0] == 'logos' and len(parts) > 1:
        return logos(parts[1:])
    if parts and parts[0] == 'channels':
        return channels(parts[1:], request.query)
    return NOT_FOUND
